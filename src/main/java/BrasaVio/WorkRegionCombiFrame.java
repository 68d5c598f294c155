package BrasaVio;

import BasicPanels.BoxedRegionPanel;
import BasicPanels.ColoredBoxedRegionPanel;

import StateChart.EdgeType;
import StateChart.NodeType;
import StateChart.StateChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.LineBorder;

/**
 * Stage 3: the region boxes beside the state chart's transitions, one per line, which the node and
 * edge filters narrow down.
 */
public class WorkRegionCombiFrame extends JFrame{
	private static final long serialVersionUID = 1905377465338424470L;
	private final JSplitPane jSplitPane1;
	private final ColoredBoxedRegionPanel jBoxPanel;
	private final StringOutputPanel outputpanel;
	private final StringFieldPanel fieldpanel;
	private final ArrayList<EdgeType> edges;
	private NodeType node;
	private EdgeType edge;

	public WorkRegionCombiFrame(BoxedRegionPanel panel,StateChart chart){
		super();
		this.setTitle("Stage 3 : State Chart");
		this.edges=chart.getEdges();
		this.jSplitPane1=new JSplitPane();
		this.jBoxPanel=new ColoredBoxedRegionPanel(panel);
		this.jBoxPanel.setPreferredSize(panel.getSize());
		this.jBoxPanel.setMinimumSize(panel.getSize());
		this.jBoxPanel.setBorder(new LineBorder(Color.BLACK));
		this.outputpanel=new StringOutputPanel();
		// Calls selectedNode and selectedEdge while it is built, before it is assigned here.
		this.fieldpanel=new StringFieldPanel(this,chart.getNodes(),chart.getEdges());
		JPanel right=new JPanel(new BorderLayout());
		right.add(fieldpanel,BorderLayout.CENTER);
		right.add(outputpanel,BorderLayout.SOUTH);
		this.jSplitPane1.setLeftComponent(jBoxPanel);
		this.jSplitPane1.setRightComponent(right);
		getContentPane().setLayout(new FlowLayout());
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.getContentPane().add(jSplitPane1);
		this.showSelection();
		this.pack();
	}

	/**
	 * null stands for all nodes.
	 */
	public void selectedNode(NodeType node){
		this.node=node;
		this.showSelection();
	}

	/**
	 * null stands for all edges.
	 */
	public void selectedEdge(EdgeType edge){
		this.edge=edge;
		this.showSelection();
	}

	/**
	 * Shows the transitions that leave or enter the chosen node and are the chosen edge, and
	 * highlights the node's region.
	 */
	private void showSelection(){
		if(this.fieldpanel==null)
			return;
		StringBuilder lines=new StringBuilder();
		for(EdgeType e:this.edges)
			if((this.node==null||e.getSource()==this.node||e.getTarget()==this.node)
					&&(this.edge==null||e==this.edge))
				lines.append(e).append('\n');
		String text=lines.toString();
		this.fieldpanel.setDisplayText(text);
		this.outputpanel.setOutputText(text);
		this.jBoxPanel.setActiveBox(this.node==null?-1:this.node.getBoxNumber());
	}
}
