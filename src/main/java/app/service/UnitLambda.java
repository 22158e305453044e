/*
 * Holds eight shared no-argument callbacks built with arity 0. Each branch of a() returns the Unit
 * value and does nothing else, so the instances differ only in their branch number.
 */
package app.service;

public final class UnitLambda extends X7.i_2 implements W7.a {
	/**
	 * The ordinal names do not follow branch order: seventh has branch 1, second has branch 3, and
	 * so on.
	 */
	public final static UnitLambda first = new UnitLambda(0, 0);
	public final static UnitLambda seventh = new UnitLambda(0, 1);
	public final static UnitLambda sixth = new UnitLambda(0, 2);
	public final static UnitLambda second = new UnitLambda(0, 3);
	public final static UnitLambda third = new UnitLambda(0, 4);
	public final static UnitLambda eighth = new UnitLambda(0, 5);
	public final static UnitLambda fourth = new UnitLambda(0, 6);
	public final static UnitLambda fifth = new UnitLambda(0, 7);
	/** The callbacks SchoolServicePerformTask hands the earlier service's finish (sent, failed): nothing to do. */
	public final static UnitLambda ON_STATUS_SENT = first;
	public final static UnitLambda ON_STATUS_ERROR = seventh;

	/**
	 * Set at construction and read only by a(); it never changes the result.
	 */
	public final int branch;

	public UnitLambda(int arity, int switchingField) {
		super(arity);
		this.branch = switchingField;
	}

	@Override
	public final Object a() {
		switch (this.branch) {
			case 0:
				return J7.x_2.a;
			case 1:
				return J7.x_2.a;
			case 2:
				return J7.x_2.a;
			case 3:
				return J7.x_2.a;
			case 4:
				return J7.x_2.a;
			case 5:
				return J7.x_2.a;
			case 6:
				return J7.x_2.a;
			default:
				return J7.x_2.a;
		}
	}
}
