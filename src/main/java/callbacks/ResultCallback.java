/*
 * A single-method callback that receives a FlowErrorMapper through onResult.
 */
package callbacks;

public interface ResultCallback {
void onResult(FlowErrorMapper flowErrorMapper);
}
