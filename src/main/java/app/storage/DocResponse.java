package app.storage;

/**
 * A driver document's load states (FlagViewModel.deleteDriverDocs, ResponseMapper2), which DocUploadResultCoroutine
 * takes: loading (ObjectStateC), the photo's base64 (StringHolderA) or an error (ObjectHolderB).
 */
public abstract class DocResponse {
}
