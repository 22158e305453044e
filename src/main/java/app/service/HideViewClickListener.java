package app.service;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {
	public static final HideViewClickListener first = new HideViewClickListener(0);
	public static final HideViewClickListener second = new HideViewClickListener(1);
	public static final HideViewClickListener third = new HideViewClickListener(2);
	public static final HideViewClickListener fourth = new HideViewClickListener(3);
	public static final HideViewClickListener fifth = new HideViewClickListener(4);
	public static final HideViewClickListener sixth = new HideViewClickListener(5);

	/**
	 * Selects the case in onClick. Values above 4 fall to default, which also hides the view.
	 */
	public final int branch;

	public HideViewClickListener(int switchingField) {
		this.branch = switchingField;
	}

	@Override
	public final void onClick(View view) {
		switch (this.branch) {
			case 0:
				view.setVisibility(4);
				break;
			case 1:
				view.setVisibility(4);
				break;
			case 2:
				view.setVisibility(4);
				break;
			case 3:
				view.setVisibility(4);
				break;
			case 4:
				view.setVisibility(4);
				break;
			default:
				view.setVisibility(4);
				break;
		}
	}
}
