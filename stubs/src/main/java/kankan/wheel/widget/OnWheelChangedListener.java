/* Small replacement for the listener of the kankan android-wheel library, which no registry
 * reachable here serves. Written from AddBankCardActivity, its only caller. */
package kankan.wheel.widget;

public interface OnWheelChangedListener {
	/** Called each time the wheel's current item changes, by a drag, a fling or setCurrentItem. */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
