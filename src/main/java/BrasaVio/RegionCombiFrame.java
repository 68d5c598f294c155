/*
 * Stage-two window that puts a colored copy of a region box panel beside a RegionComboboxPanel in
 * a split pane. Choosing a region in the combo box highlights its box through
 * itemStateChangedSelector. The panel's Start passes the finished pattern list up through
 * allRegionalPatternsDecided to TopPatternFrame's regionPatternsDecided.
 */
package BrasaVio;

import BasicPanels.BoxedRegionPanel;
import BasicPanels.ColoredBoxedRegionPanel;
import BasicPanels.RegionBox;

import StateChartConstructionPatterns.FrameworkRegionPattern;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.border.LineBorder;

public class RegionCombiFrame extends JFrame{
	private static final long serialVersionUID = -6888220716724706380L;
	private final TopPatternFrame parent;
	private final JSplitPane jSplitPane1;
	private final RegionComboboxPanel comboboxpanel;
	private final ColoredBoxedRegionPanel jBoxPanel;
	
	public RegionCombiFrame(TopPatternFrame parent,
			int xmax,float ymax,
			int sx,int sy,
			BoxedRegionPanel panel,ArrayList<RegionBox> list,
			float defaultP,float defaultA,float defaultS,int maxA){
		super();
		this.parent=parent;
		this.setTitle("Stage 2 : Constraints of Automatic Rule Application");
		this.jSplitPane1=new JSplitPane(); 
		this.comboboxpanel=new RegionComboboxPanel(
				list,this,
				xmax,ymax,sx,sy,
				defaultP,defaultA,defaultS,maxA);
		this.jBoxPanel=new ColoredBoxedRegionPanel(panel);
		// Preferred and minimum size both copy the source panel's current size, so the split pane
		// cannot shrink the box drawing below it.
		this.jBoxPanel.setPreferredSize(panel.getSize());
		this.jBoxPanel.setMinimumSize(panel.getSize());
		this.jBoxPanel.setBorder(new LineBorder(Color.BLACK));
		this.jSplitPane1.setLeftComponent(jBoxPanel);		
		this.jSplitPane1.setRightComponent(comboboxpanel);
		getContentPane().setLayout(new FlowLayout());
		// Closing this window exits the whole application.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);		
		this.getContentPane().add(jSplitPane1);
		this.pack();
	}
	
	public void itemStateChangedSelector(RegionBox item){
		this.jBoxPanel.setActiveBox(item.getBoxNumber());
		// The repaint shows the newly active box at once.
		this.repaint();
	}
	
	public void allRegionalPatternsDecided(ArrayList<FrameworkRegionPattern> patternlist){
		this.parent.regionPatternsDecided(patternlist);
	}

}
