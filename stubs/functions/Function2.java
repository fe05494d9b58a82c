// Stand-in for kotlin.jvm.functions.Function2 under its renamed name.
package functions;

public interface Function2 {
    Object invoke(Object obj, Object obj2);
}
