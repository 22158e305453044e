/*
 * Resumes OrgServicePerformActivity.loadServiceData after it suspends. invokeSuspend stores the
 * delivered result, sets the top bit of label and calls loadServiceData again, passing this same
 * object.
 */
package app.service;

import ir.velbezo.app.ui.OrgServicePerformActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrgServiceContinuation extends ContinuationImpl {
    public OrgServicePerformActivity activity;
    public Object result;
    public int label;
    public final OrgServicePerformActivity this$0;

    public OrgServiceContinuation(OrgServicePerformActivity orgServicePerformActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = orgServicePerformActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        int initFlag = OrgServicePerformActivity.initFlag;
        return this.this$0.loadServiceData(this);
    }
}
