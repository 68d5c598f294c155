/*
 * Wraps a single AmountVectorPanel in a packed window and hands back the panel's current
 * AmountVector whenever asked.
 */
package EldaLia;

import GUIPanels.AmountVectorPanel;

import StateChartConstructionPatterns.AmountVector;

import javax.swing.JFrame;

public class AmountVectorFrame extends JFrame
{
	private static final long serialVersionUID = -8529548391118455797L;
	private final AmountVectorPanel regionnodespanel;

	public AmountVectorFrame(final int xmax, final float ymax, final int sx, final int sy, final float defaultnumber, final int maxnumber)
	{
		regionnodespanel = new AmountVectorPanel(xmax, ymax, sx, sy, defaultnumber, maxnumber);
		add(regionnodespanel);
		pack();
	}

	/**
	 * Reads the panel on each call, so the result reflects edits made since construction.
	 */
	public AmountVector getAmountVector()
	{
		return regionnodespanel.getAmountVector();
	}
}
