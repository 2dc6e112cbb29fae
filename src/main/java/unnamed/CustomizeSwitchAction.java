/*
 * Re-runs one of two composable sections with the position and three suppliers captured at
 * construction, taking the Composer as its first argument. Kind 0 draws the row section and any
 * other kind draws the reorder sheet; either way the result is Unit.
 */
package unnamed;

import tv.own.owntv.features.customize.CustomizeUi;

public final class CustomizeSwitchAction implements Function2
{
	public final byte kind;
	public final int position;
	public final ValueSupplier2 switchCapability;
	public final ValueSupplier2 available;
	public final ValueSupplier2 onToggle;

	/**
	 * The int before kind is accepted but not stored.
	 */
	public CustomizeSwitchAction(int position, ValueSupplier2 $this$switchCapability, ValueSupplier2 available,
			ValueSupplier2 onToggle, int unused, byte kind)
	{
		this.kind = kind;
		this.position = position;
		this.switchCapability = $this$switchCapability;
		this.available = available;
		this.onToggle = onToggle;
	}

	@Override
	public final Object invoke(Object first, Object second)
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind)
		{
			case 0:
				Composer rowComposer = (Composer) first;
				((Integer) second).intValue();
				// The Integer argument is unboxed and ignored; the changed mask always comes from
				// the constant 1.
				int rowChanged = ContextChecks.updateChangedFlags(1);
				AppHelpers.RowSection(this.position, this.switchCapability, this.available, this.onToggle, rowComposer,
						rowChanged);
				return unit;
			default:
				Composer sheetComposer = (Composer) first;
				((Integer) second).intValue();
				int sheetChanged = ContextChecks.updateChangedFlags(1);
				CustomizeUi.ReorderSheet(this.position, this.switchCapability, this.available, this.onToggle,
						sheetComposer, sheetChanged);
				return unit;
		}
	}
}
