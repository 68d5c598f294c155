/*
 * Lets the user edit one FrameworkRegionPattern per region box, one at a time. The list holds a
 * pattern for each box, all starting from the same defaults. The combo box lists their indices as
 * strings, and a single RegionPatternPanel shows the entry whose index is in stage. Switching the
 * selection or pressing Start first writes the panel's values back into the current entry, so
 * edits survive switching; Apply to All writes them into every entry. Start then hands the whole
 * list to the parent frame.
 */
package BrasaVio;

import BasicPanels.RegionBox;

import StateChartConstructionPatterns.FrameworkRegionPattern;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class RegionComboboxPanel extends JPanel {
	private static final long serialVersionUID = -1685183186220283236L;
	private final RegionCombiFrame parent;
	private final ArrayList<FrameworkRegionPattern> patternlist;
	private final JButton jButtonApplyToAll;
	private final JButton jButtonStart;
	private final JComboBox jComboBox1;
	private final RegionPatternPanel jPanelRegionPattern;
	private int stage;

	public RegionComboboxPanel(ArrayList<RegionBox> boxlist,RegionCombiFrame parent,
			int xmax,float ymax,
			int sx,int sy,
			float defaultP,float defaultA,float defaultS,int maxA){
		super();
		this.parent=parent;
		
		//initialise patternlist:
		this.patternlist=new ArrayList<FrameworkRegionPattern>(xmax);
		for(int i=0;i<boxlist.size();i++)
			this.patternlist.add(i,new FrameworkRegionPattern(
					boxlist.get(i),
					xmax,maxA,
					defaultP,defaultA,defaultS));
		
		//start on first stage:
		this.stage=0;		
		this.jPanelRegionPattern=new RegionPatternPanel(ymax,sx,sy,patternlist.get(this.stage));
		this.jPanelRegionPattern.setBorder(new LineBorder(Color.BLACK));
		this.jButtonApplyToAll=new JButton();
		this.jButtonApplyToAll.setText("Apply to All");
		this.jButtonApplyToAll.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonApplyToAllActionPerformed(evt);
			}
		});
		this.jButtonStart=new JButton();
		this.jButtonStart.setText("Start");
		this.jButtonStart.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonStartActionPerformed(evt);
			}
		});
		this.jComboBox1=new JComboBox();
		for(int i=0;i<this.patternlist.size();i++){
			// Items are the indices as text, so the handler can parse the chosen item straight
			// back into a list index.
			this.jComboBox1.addItem(""+i);
		}
		this.jComboBox1.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jComboBox1ItemStateChanged(evt);
			}
		});
		this.setLayout(new FlowLayout());
		this.add(jComboBox1);
		this.add(jButtonApplyToAll);
		this.add(jButtonStart);
		this.add(jPanelRegionPattern);
		this.setPreferredSize(new Dimension(370, 340));
		this.setSize(new Dimension(370, 340));
	}

	private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
		//copy pattern back into patternlist:
		this.patternlist.get(stage).copyInto(this.jPanelRegionPattern.getFrameworkRegionPattern());
		this.stage=Integer.parseInt((String)(evt.getItem()));
		this.jPanelRegionPattern.setNewFrameworkRegion(this.patternlist.get(this.stage));
		this.parent.itemStateChangedSelector(this.patternlist.get(this.stage).getBox());
	}
	private void jButtonApplyToAllActionPerformed(java.awt.event.ActionEvent evt) {
		//copy stage ones to all others:
		FrameworkRegionPattern fwrp=this.jPanelRegionPattern.getFrameworkRegionPattern();
		for(int i=0;i<this.patternlist.size();i++){
			this.patternlist.get(i).copyInto(fwrp);
		}
	}
	private void jButtonStartActionPerformed(java.awt.event.ActionEvent evt) {
		this.patternlist.get(this.stage).copyInto(this.jPanelRegionPattern.getFrameworkRegionPattern());
		this.parent.allRegionalPatternsDecided(patternlist);
	}

}
