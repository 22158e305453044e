// Shortened name of dagger.hilt.internal.GeneratedComponent, the mark of the app's components.
package R5;

public interface a extends dagger.hilt.internal.GeneratedComponent {
}
