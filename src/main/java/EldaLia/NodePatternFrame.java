/*
 * Edits a NodePattern: a probability vector, an amount vector, and for each stage index from 0 up
 * to xmax-1 a pair of split patterns, next and previous. Only one stage's split pair is on screen
 * at a time; stage records which one, and the two split tabs are rebuilt whenever the combo box
 * picks another index. Before a switch, and before getNodePattern reads anything, the shown panels
 * are synced with the stored split at stage. The button applies the shown split vectors to every
 * stage.
 */
package EldaLia;

import GUIPanels.AmountVectorPanel;
import GUIPanels.SCProbabilityVectorPanel;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.NodePattern;
import StateChartConstructionPatterns.SCProbabilityVector;
import StateChartConstructionPatterns.SplitPattern;

import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class NodePatternFrame extends JFrame
{
  private static final long serialVersionUID = 8573221205239022199L;
  /**
   * One SplitPattern per stage, indexed by stage number; both constructors fill the two lists to
   * the same count.
   */
  private final ArrayList<SplitPattern> nextsplitlist;
  private final ArrayList<SplitPattern> previoussplitlist;
  private final JButton jButton1;
  private final JComboBox jComboBox1;
  private final JTabbedPane jTabbedPane1;
  private final SCProbabilityVectorPanel jPanelProb;
  private final AmountVectorPanel jPanelCycle;
  /**
   * Not final because the combo handler replaces these panels with ones built for the newly picked
   * stage.
   */
  private SCProbabilityVectorPanel currentnext;
  private SCProbabilityVectorPanel currentprev;
  /**
   * Kept so the combo handler can build new split panels on the same scale as the other tabs.
   */
  private final int sx;
  private final int sy;
  private final float ymax;
  /**
   * Index of the split pair currently shown; starts at 0 and changes only in the combo handler.
   */
  private int stage;

  public NodePatternFrame(final int xmax, final float ymax, final int sx, final int sy, final float defaultprob, final float defaultcycle,
                          final float defaultnext, final float defaultprev, final int maxcycle)
  {
    this.sx = sx;
    this.sy = sy;
    this.ymax = ymax;
    stage = 0;

    // Each stage gets its own pair of SplitPatterns, built from xmax and the next or previous
    // default.
    nextsplitlist = new ArrayList<SplitPattern>(xmax);
    previoussplitlist = new ArrayList<SplitPattern>(xmax);

    for (int i = 0; i < xmax; i++)
    {
      nextsplitlist.add(i, new SplitPattern(xmax, defaultnext));
      previoussplitlist.add(i, new SplitPattern(xmax, defaultprev));
    }

    jPanelProb = new SCProbabilityVectorPanel(xmax, ymax, sx, sy, defaultprob);
    jPanelCycle = new AmountVectorPanel(xmax, ymax, sx, sy, defaultcycle, maxcycle);

    // Shows stage 0's split pair; with xmax 0 the lists are empty and get(0) throws
    // IndexOutOfBoundsException.
    currentnext = new SCProbabilityVectorPanel(ymax, sx, sy, nextsplitlist.get(stage).toSCProbabilityVector());
    currentprev = new SCProbabilityVectorPanel(ymax, sx, sy, previoussplitlist.get(stage).toSCProbabilityVector());

    jTabbedPane1 = new JTabbedPane();
    jTabbedPane1.addTab("probability", jPanelProb);

    jTabbedPane1.addTab("amount", jPanelCycle);
    jTabbedPane1.addTab("next split", currentnext);
    jTabbedPane1.addTab("prev split", currentprev);

    jButton1 = new JButton();
    jButton1.setText("Apply to All");
    jButton1.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(final java.awt.event.ActionEvent evt)
      {
        jButton1ActionPerformed(evt);
      }
    });

    jComboBox1 = new JComboBox();
    // Items are the stage numbers as strings, "0" to xmax-1, which the handler parses back to an
    // index.
    for (int i = 0; i < xmax; i++)
    {
      jComboBox1.addItem(i + "");
    }
    jComboBox1.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(final java.awt.event.ItemEvent evt)
      {
        jComboBox1ItemStateChanged(evt);
      }
    });

    getContentPane().setLayout(new FlowLayout());
    getContentPane().add(jTabbedPane1);
    getContentPane().add(jButton1);
    getContentPane().add(jComboBox1);

    pack();
  }
  
  public NodePatternFrame(final float ymax, final int sx,
                          final int sy, final NodePattern pattern)
  {
    this.sx = sx;
    this.sy = sy;
    this.ymax = ymax;
    stage = 0;
    
    // Sized from pattern.getMaxX(), which also sets how many stages the combo box lists.
    nextsplitlist = new ArrayList<SplitPattern>(pattern.getMaxX());
    previoussplitlist = new ArrayList<SplitPattern>(pattern.getMaxX());
    for(int i = 0; i < pattern.getMaxX(); i++)
    {
      nextsplitlist.add(i, pattern.getSplitNextPattern(i));
      previoussplitlist.add(i, pattern.getSplitPrevPattern(i));
    }
    
    jPanelProb = new SCProbabilityVectorPanel(ymax, sx, sy, pattern.getVectorP());
    jPanelCycle = new AmountVectorPanel(ymax, sx, sy, pattern.getVectorA());
    
    currentnext = new SCProbabilityVectorPanel(ymax, sx,
                                                   sy,
                                                   nextsplitlist.get(stage).
                                                   toSCProbabilityVector());
    currentprev = new SCProbabilityVectorPanel(ymax, sx,
                                                   sy,
                                                   previoussplitlist.get(stage).
                                                   toSCProbabilityVector());
    
    jTabbedPane1 = new JTabbedPane();
    jTabbedPane1.addTab("probability", jPanelProb);

    jTabbedPane1.addTab("amount", jPanelCycle);
    jTabbedPane1.addTab("next split", currentnext);
    jTabbedPane1.addTab("prev split", currentprev);

    jButton1 = new JButton();
    jButton1.setText("Apply to All");
    jButton1.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(final java.awt.event.ActionEvent evt)
      {
        jButton1ActionPerformed(evt);
      }
    });

    jComboBox1 = new JComboBox();
    for (int i = 0; i < pattern.getMaxX(); i++)
    {
      jComboBox1.addItem(i + "");
    }
    jComboBox1.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(final java.awt.event.ItemEvent evt)
      {
        jComboBox1ItemStateChanged(evt);
      }
    });

    getContentPane().setLayout(new FlowLayout());
    getContentPane().add(jTabbedPane1);
    getContentPane().add(jButton1);
    getContentPane().add(jComboBox1);

    pack();
  }
  
  /**
   * Syncs the outgoing stage's split pair with the shown panels, then shows the new stage.
   * JComboBox fires this for the deselected item and then for the selected one, so each pick runs
   * the handler twice and stage ends on the picked index.
   */
  private void jComboBox1ItemStateChanged(final java.awt.event.ItemEvent evt)
  {
    previoussplitlist.get(stage).copyInto(currentprev.
        getSCProbabilityVector());
    nextsplitlist.get(stage).copyInto(currentnext.
        getSCProbabilityVector());

    // The item is one of the strings added in the constructor, so parsing yields the stage index;
    // picking "2" sets stage to 2.
    stage = Integer.parseInt((String) evt.getItem());

    // Removing and re-adding puts the split tabs back at the end, after probability and amount, in
    // the same next-then-prev order.
    jTabbedPane1.remove(currentnext);
    jTabbedPane1.remove(currentprev);

    currentprev =
        new SCProbabilityVectorPanel(ymax, sx,
                                         sy,
                                         previoussplitlist.get(stage).
                                         toSCProbabilityVector());
    // Only rebuilt panels get this fixed size and border; the ones made by the constructors keep
    // their defaults.
    currentprev.setPreferredSize(new java.awt.Dimension(500, 500));
    currentprev.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK, 1, false));

    currentnext =
        new SCProbabilityVectorPanel(ymax, sx,
                                         sy,
                                         nextsplitlist.get(stage).
                                         toSCProbabilityVector());
    currentnext.setPreferredSize(new java.awt.Dimension(500, 500));
    currentnext.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK, 1, false));

    jTabbedPane1.addTab("next split", currentnext);
    jTabbedPane1.addTab("prev split", currentprev);
  }

  /**
   * Runs over every stage index, the current one included, syncing each stored split with the
   * shown next and prev vectors so that all stages take the same split values.
   */
  private void jButton1ActionPerformed(final java.awt.event.ActionEvent evt)
  {
    for (int i = 0; i < nextsplitlist.size(); i++)
    {
      nextsplitlist.get(i).copyInto(currentnext.
          getSCProbabilityVector());
    }
    for (int i = 0; i < previoussplitlist.size(); i++)
    {
      previoussplitlist.get(i).copyInto(currentprev.
          getSCProbabilityVector());
    }
  }
  
  /**
   * Builds a new NodePattern from the probability and amount panels, then installs every stage's
   * next and previous split by index.
   */
  public NodePattern getNodePattern()
  {
    // The shown split vectors are stored into the current stage first, as a stage switch does.
    previoussplitlist.get(stage).copyInto(currentprev.getSCProbabilityVector());
    nextsplitlist.get(stage).copyInto(currentnext.getSCProbabilityVector());
    final SCProbabilityVector vectorP = jPanelProb.getSCProbabilityVector();
    final AmountVector vectorA = jPanelCycle.getAmountVector();

    final NodePattern result = new NodePattern(vectorP, vectorA, 0.0f);
    
    for (int i = 0; i < nextsplitlist.size(); i++)
    {
      result.setSplitNextPattern(i, nextsplitlist.get(i));
    }
    
    for (int i = 0; i < previoussplitlist.size(); i++)
    {
      result.setSplitPrevPattern(i, previoussplitlist.get(i));
    }
    
    return result;
  }
}
