/*
 * Edits the four vectors of an EdgeEdgePattern in a packed window, one tab each: event
 * probability, guard probability, list length and mem/event ratio. One constructor starts every
 * panel from shared axis settings and per-tab defaults; the other seeds each panel from an
 * existing pattern's vectors. getEdgeEdgePattern then gathers the panels' current vectors into a
 * new pattern, so it can be called at any time after construction.
 */
package EldaLia;

import GUIPanels.AmountVectorPanel;
import GUIPanels.BidirectionalSCProbabilityVectorPanel;
import GUIPanels.SCProbabilityVectorPanel;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.EdgeEdgePattern;
import StateChartConstructionPatterns.SCProbabilityVector;

import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class EdgeEdgePatternFrame extends JFrame
{
	private static final long serialVersionUID = -6605635913380449750L;
	private final JTabbedPane jTabbedPane1;
	private final SCProbabilityVectorPanel jPanelEvent;
	private final SCProbabilityVectorPanel jPanelGuard;
	private final AmountVectorPanel jPanelList;
	private final BidirectionalSCProbabilityVectorPanel jPanelRatio;

	/**
	 * Every panel gets the same xmax, ymax, sx and sy; maxactionlist bounds only the list-length
	 * panel.
	 */
	public EdgeEdgePatternFrame(final int xmax, final float ymax, final int sx, final int sy, final float defaultevent, final float defaultguard, final float defaultlist,
	        final float defaultratio, final int maxactionlist)
	{

		jPanelEvent = new SCProbabilityVectorPanel(xmax, ymax, sx, sy, defaultevent);
		jPanelGuard = new SCProbabilityVectorPanel(xmax, ymax, sx, sy, defaultguard);
		jPanelList = new AmountVectorPanel(xmax, ymax, sx, sy, defaultlist, maxactionlist);
		// The ratio tab uses the bidirectional panel, unlike the other three.
		jPanelRatio = new BidirectionalSCProbabilityVectorPanel(xmax, ymax, sx, sy, defaultratio);

		getContentPane().setLayout(new FlowLayout());

		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.addTab("event probability", jPanelEvent);
		jTabbedPane1.addTab("guard probability", jPanelGuard);
		jTabbedPane1.addTab("list length", jPanelList);
		jTabbedPane1.addTab("ratio mem event", jPanelRatio);
		getContentPane().add(jTabbedPane1);

		pack();
	}

	/**
	 * Takes no xmax or defaults; each panel is built from the matching vector of the given pattern
	 * instead.
	 */
	public EdgeEdgePatternFrame(final float ymax, final int sx, final int sy, final EdgeEdgePattern pattern)
	{

		jPanelEvent = new SCProbabilityVectorPanel(ymax, sx, sy, pattern.getEventProbability());
		jPanelGuard = new SCProbabilityVectorPanel(ymax, sx, sy, pattern.getGuardProbability());
		jPanelList = new AmountVectorPanel(ymax, sx, sy, pattern.getActionListLengthProbability());
		jPanelRatio = new BidirectionalSCProbabilityVectorPanel(ymax, sx, sy, pattern.getActionListRatioMemEvent());

		getContentPane().setLayout(new FlowLayout());

		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.addTab("event probability", jPanelEvent);
		jTabbedPane1.addTab("guard probability", jPanelGuard);
		jTabbedPane1.addTab("list length", jPanelList);
		jTabbedPane1.addTab("ratio mem event", jPanelRatio);
		getContentPane().add(jTabbedPane1);

		pack();
	}

	/**
	 * Builds a new pattern on each call, passing event, guard, list and ratio in the same order
	 * the getters feed the second constructor.
	 */
	public EdgeEdgePattern getEdgeEdgePattern()
	{
		final SCProbabilityVector event = jPanelEvent.getSCProbabilityVector();
		final SCProbabilityVector guard = jPanelGuard.getSCProbabilityVector();
		final AmountVector list = jPanelList.getAmountVector();
		final SCProbabilityVector ratio = jPanelRatio.getSCProbabilityVector();

		return new EdgeEdgePattern(event, guard, list, ratio);
	}
}
