// Stand-in for firebase-common's executor qualifier @Lightweight (com.google.firebase.annotations.concurrent; no
// Firebase artifact is in the offline Maven repository).
package C4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
