package app.importer;

/**
 * The outcome of importing one document: OkResult or FailedResult.
 */
public interface ImportResult {
}
