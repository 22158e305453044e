// Stands for ktor's OutgoingContent.NoContent (io.ktor.http.content), the base of content.EmptyContent
// (the project's copy of ktor's EmptyContent).
package encoding;

import io.ktor.http.content.OutgoingContent;

public abstract class BaseEncoding extends OutgoingContent.NoContent {
}
