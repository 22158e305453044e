package app.messages;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Coroutine body that restarts the top shimmer of the given view. Compared with startShimmerTop,
 * it passes 0.5f where that passes 1.0f, and starts the shimmer where that stops it.
 */
public final class ShimmerStartCoroutine2 extends P7.i_2 implements W7.p_2 {
    public final MessagesAdapter this$0;
    public final View $view;

    public ShimmerStartCoroutine2(MessagesAdapter messagesAdapter, View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesAdapter;
        this.$view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShimmerStartCoroutine2(this.this$0, this.$view, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ShimmerStartCoroutine2) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        // getClass() on a null adapter throws here, before any view lookup.
        this.this$0.getClass();
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.$view.findViewById(R.id.shimmerTop);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2().z(0.5f)).A(500L)).B(0)).m());
        return J7.x_2.a;
    }
}
