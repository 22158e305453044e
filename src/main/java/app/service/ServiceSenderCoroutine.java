/*
 * Forwards one driver status send to the sender held by a service screen. Branch 0 uses
 * OrgServicePerformActivity.sender, and any other branch uses
 * SchoolServicePerformActivity.driverLocationStatusSender. o builds a fresh instance for the same
 * host, with branch normalised to 0 or 1, and copies the model and three callbacks into its
 * fields. It then runs k on that instance directly, so send is called before o returns.
 */
package app.service;

import app.storage.BaseActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import app.domain.DriverLocationSender;
import remote.dto.models.DriverStatusModel;

public final class ServiceSenderCoroutine extends P7.i_2 implements J7.c_2 {
	/**
	 * o fills these four fields on the new instance before k reads them, and k passes them to send
	 * unchanged.
	 */
	public DriverStatusModel performModel;
	public W7.a onSend;
	public W7.a onFailure;
	public W7.a onComplete;

	public final int branch;

	public final BaseActivity host;

	public ServiceSenderCoroutine(BaseActivity host, kotlin.coroutines.Continuation completion, int branch) {
		super(5, completion);
		this.branch = branch;
		this.host = host;
	}

	@Override
	public final Object k(Object obj) {
		switch (branch) {
			case 0: {
				J7.a.d(obj);

				DriverStatusModel performModel = this.performModel;

				W7.a onSend = this.onSend;

				W7.a onFailure = this.onFailure;

				W7.a onComplete = this.onComplete;

				// The host must be an OrgServicePerformActivity here or the cast throws. A missing
				// sender throws before anything is sent.
				DriverLocationSender sender = ((OrgServicePerformActivity) host).sender;
				if (sender != null) {
					sender.send(performModel, onSend, onFailure, onComplete);
				} else {
					X7.h_2.k("sender");
					throw null;
				}

				return J7.x_2.a;
			} default: {
				J7.a.d(obj);

				DriverStatusModel performModel = this.performModel;

				W7.a onSend = this.onSend;

				W7.a onFailure = this.onFailure;

				W7.a onComplete = this.onComplete;

				// Works like branch 0, but for the school screen and its
				// driverLocationStatusSender field.
				DriverLocationSender sender = ((SchoolServicePerformActivity) host).driverLocationStatusSender;
				if (sender != null) {
					sender.send(performModel, onSend, onFailure, onComplete);
				} else {
					X7.h_2.k("driverLocationStatusSender");
					throw null;
				}

				return J7.x_2.a;
			}
		}
	}

	/** SuspendLambda's create: a fresh frame for the same host and branch. */
	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
		return new ServiceSenderCoroutine(host, completion, branch);
	}

	public final Object o(Object model, W7.a onSend, W7.a onFailure, W7.a onComplete, kotlin.coroutines.Continuation completion) {
		switch (this.branch) {
			case 0: {
				// Any branch value other than 0 becomes 1 on the copy, and k treats 1 like any
				// non-zero value.
				ServiceSenderCoroutine serviceSenderCoroutine = new ServiceSenderCoroutine((OrgServicePerformActivity) host, completion, 0);

				serviceSenderCoroutine.performModel = (DriverStatusModel) model;
				serviceSenderCoroutine.onSend = onSend;
				serviceSenderCoroutine.onFailure = onFailure;
				serviceSenderCoroutine.onComplete = onComplete;

				serviceSenderCoroutine.k(J7.x_2.a);
				break;
			} default: {
				ServiceSenderCoroutine serviceSenderCoroutine = new ServiceSenderCoroutine((SchoolServicePerformActivity) host, completion, 1);

				serviceSenderCoroutine.performModel = (DriverStatusModel) model;
				serviceSenderCoroutine.onSend = onSend;
				serviceSenderCoroutine.onFailure = onFailure;
				serviceSenderCoroutine.onComplete = onComplete;

				serviceSenderCoroutine.k(J7.x_2.a);
				break;
			}
		}
		// The lambda's invoke, as Kotlin calls it (a suspend call): it never suspends.
		return J7.x_2.a;
	}
}
