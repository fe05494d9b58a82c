// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package errors;

public final class NoBranchMatchedException extends RuntimeException {
}
