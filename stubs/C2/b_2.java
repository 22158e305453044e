// Shortened name of com.facebook.shimmer.Shimmer.AlphaHighlightBuilder: z = setBaseAlpha, A = setDuration,
// B = setDirection (the callers pass 0, LEFT_TO_RIGHT), m = build.
package C2;

import com.facebook.shimmer.Shimmer;

public class b_2 extends Shimmer.AlphaHighlightBuilder {
    public final b_2 z(float alpha) {
        setBaseAlpha(alpha);
        return this;
    }

    public final b_2 A(long duration) {
        setDuration(duration);
        return this;
    }

    public final b_2 B(int direction) {
        setDirection(direction);
        return this;
    }

    public final Shimmer m() {
        return build();
    }
}
