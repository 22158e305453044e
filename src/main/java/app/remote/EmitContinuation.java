/*
 * Holds the saved state of a suspended ServiceDetailsViewModel.loadServices call; k puts the value
 * it receives in input, sets bit 31 of label and calls loadServices again with this same object.
 */
package app.remote;

import P7.c_2;

public final class EmitContinuation extends c_2 {
    public ServiceDetailsViewModel model;
    public int label;
    public Object input;
    public final ServiceDetailsViewModel owner;

    public EmitContinuation(ServiceDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;

    }

    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadServices( this);
    }
}
