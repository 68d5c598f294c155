/*
 * Edits an EdgePattern in a packed two-tab window: a probability vector and an amount
 * distribution. The panels come either from shared axis settings with defaults or from an existing
 * pattern's vectors, and getEdgePattern rebuilds a pattern from whatever the panels hold when it
 * is called.
 */
package EldaLia;

import GUIPanels.AmountVectorPanel;
import GUIPanels.SCProbabilityVectorPanel;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.EdgePattern;
import StateChartConstructionPatterns.SCProbabilityVector;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class EdgePatternFrame extends JFrame
{
  private static final long serialVersionUID = -4708631576621103921L;
  private final SCProbabilityVectorPanel jPanelProb;
  private final AmountVectorPanel jPanelSplit;
  private final JTabbedPane jTabbedPane1;

  /**
   * maxsplit bounds only the amount panel; both panels share xmax, ymax, sx and sy.
   */
  public EdgePatternFrame(final int xmax, final float ymax, final int sx, final int sy, final float defaultprob,
      final float defaultsplit, final int maxsplit)
  {
    jPanelProb = new SCProbabilityVectorPanel(xmax, ymax, sx, sy, defaultprob);
    jPanelSplit = new AmountVectorPanel(xmax, ymax, sx, sy, defaultsplit, maxsplit);

    jTabbedPane1 = new JTabbedPane();
    jTabbedPane1.addTab("probability", jPanelProb);

    jTabbedPane1.addTab("amount distribution", jPanelSplit);
    // Added to the content pane's default BorderLayout centre, so the tabs fill the window.
    add(jTabbedPane1);

    pack();
  }
  
  public EdgePatternFrame(final float ymax, final int sx, final int sy, final EdgePattern pattern)
  {
    jPanelProb = new SCProbabilityVectorPanel(ymax, sx, sy, pattern.getVectorP());
    jPanelSplit = new AmountVectorPanel(ymax, sx, sy, pattern.getVectorA());

    jTabbedPane1 = new JTabbedPane();
    jTabbedPane1.addTab("probability", jPanelProb);

    jTabbedPane1.addTab("amount distribution", jPanelSplit);
    add(jTabbedPane1);

    pack();
  }
  
  /**
   * Each call builds a new pattern from the panels' current vectors.
   */
  public EdgePattern getEdgePattern()
  {
    final SCProbabilityVector vectorP = jPanelProb.getSCProbabilityVector();
    final AmountVector vectorA = jPanelSplit.getAmountVector();

    return new EdgePattern(vectorP, vectorA);
  }

}
