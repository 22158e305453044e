package app.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import remote.dto.models.AppLatestVersionResult;

public final class LoadCoroutine extends P7.i_2 implements W7.p_2 {
    public Object value;
    public final UpdateHolder owner;

    public LoadCoroutine(UpdateHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object input, Object completion) {
        AppLatestVersionResult model = (AppLatestVersionResult) input;
        // Each call runs on a new instance holding the model; this one keeps only owner.
        LoadCoroutine coroutine = (LoadCoroutine) this.i((Continuation) completion, model);
        Unit unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        LoadCoroutine coroutine = new LoadCoroutine(this.owner, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object k(Object result) {
        J7.a.d(result);
        AppLatestVersionResult model = (AppLatestVersionResult) this.value;
        // A null model leaves the owner's update fields as they were.
        if (model != null) {
            int id = owner.REQUEST_ID;
            // All four fields are set from one model, so they stay consistent.
            owner.hasUpdate = model.hasUpdate;
            owner.isForce = model.isForce;
            owner.message = model.message;
            owner.updateLink = model.updateLink;
        }

        return J7.x_2.a;
    }
}
