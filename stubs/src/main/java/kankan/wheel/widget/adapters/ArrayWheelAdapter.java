/* Small replacement for the array adapter of the kankan android-wheel library, which no registry
 * reachable here serves. Written from AddBankCardActivity, its only caller. */
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
	private final T[] items;

	/** The context is taken as the callers pass it; the wheel draws the texts itself. */
	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public CharSequence getItemText(int index) {
		return String.valueOf(items[index]);
	}
}
