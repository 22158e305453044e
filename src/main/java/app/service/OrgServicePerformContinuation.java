/*
 * Keeps the paused state of OrgServicePerformActivity.performService: its label, a saved activity
 * and OrgInfo, and the value it resumes with. On resumption invokeSuspend stores that value, sets
 * the label's sign bit and re-enters performService for activity2, passing null as the second
 * argument and this frame.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ir.velbezo.app.ui.OrgServicePerformActivity;
import remote.dto.models.OrgInfo;

public final class OrgServicePerformContinuation extends ContinuationImpl {
    public OrgServicePerformActivity activity;
    public int label;
    public OrgInfo performModel;
    public Object result;
    public final OrgServicePerformActivity activity2;

    public OrgServicePerformContinuation(OrgServicePerformActivity orgServicePerformActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity2 = orgServicePerformActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrgServicePerformActivity.performService(this.activity2, null, this);
    }
}
