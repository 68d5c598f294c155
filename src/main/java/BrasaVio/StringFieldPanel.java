/*
 * Shows a text area whose content the owner sets through setDisplayText, with two filter combo
 * boxes below it, one of node types and one of edge types. Each box starts with a String entry
 * "all" followed by the given types. Choosing an entry reports it to the owning
 * WorkRegionCombiFrame through selectedNode or selectedEdge, with "all" reported as null. The
 * owner can rebuild either box with a new list and a selection to restore.
 */
package BrasaVio;

import StateChart.EdgeType;
import StateChart.NodeType;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class StringFieldPanel extends JPanel{
	private static final long serialVersionUID = 484560754526156131L;
	private final WorkRegionCombiFrame parent;
	private final JComboBox jComboBoxNodes;
	private final JComboBox jComboBoxEdges;	
	private final JScrollPane jScrollPane1;
	private final JTextArea jTextArea1;
	private final JLabel edgelabel;
	private final JLabel nodelabel;
	
	public StringFieldPanel(
			WorkRegionCombiFrame parent,
			ArrayList<NodeType> nodelist,ArrayList<EdgeType> edgelist){
		super();
		this.parent=parent;
		// Null layout: the text area on top, with labels and combo boxes in rows below, all at
		// absolute positions within 418 by 620.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(418, 620));
		this.jScrollPane1=new JScrollPane();
		this.jTextArea1=new JTextArea();		
		this.jTextArea1.setText("");
		this.jScrollPane1.setViewportView(jTextArea1);
		this.jScrollPane1.setLocation(10,40);
		this.jScrollPane1.setSize(400, 500);
		this.add(jScrollPane1);
		this.nodelabel=new JLabel();
		this.nodelabel.setText("node");
		this.nodelabel.setLocation(10,550);
		this.nodelabel.setSize(150, 20);
		this.jComboBoxNodes=new JComboBox();
		this.jComboBoxNodes.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jComboBoxNodesItemStateChanged(evt);
			}
		});
		this.jComboBoxNodes.setLocation(10, 580);
		this.jComboBoxNodes.setSize(100, 20);
		this.edgelabel=new JLabel();
		this.edgelabel.setText("edge");
		this.edgelabel.setLocation(210,550);
		this.edgelabel.setSize(150, 20);
		this.jComboBoxEdges=new JComboBox();
		this.jComboBoxEdges.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jComboBoxEdgesItemStateChanged(evt);
			}
		});
		this.jComboBoxEdges.setLocation(210, 580);
		this.jComboBoxEdges.setSize(100, 20);
		this.add(edgelabel);
		this.add(nodelabel);
		this.add(jComboBoxNodes);
		this.add(jComboBoxEdges);
		// Passing null selects "all" in both boxes. Filling the boxes can already fire item
		// events, so the parent may receive selectedNode and selectedEdge calls before this
		// constructor returns.
		this.resetNodesCombiBox(nodelist,null);
		this.resetEdgesCombiBox(edgelist,null);
	}
	
	public void resetNodesCombiBox(ArrayList<NodeType> nodelist,NodeType selected){
		// Clearing and refilling can fire item events as the selection changes, and these reach
		// the parent through the handler below.
		this.jComboBoxNodes.removeAllItems();
		this.jComboBoxNodes.addItem("all");
		for(int i=0;i<nodelist.size();i++)
			this.jComboBoxNodes.addItem(nodelist.get(i));
		// Null stands for no filter and maps to the "all" entry, the same mapping the handler
		// applies in reverse.
		if(selected==null){
			this.jComboBoxNodes.setSelectedItem("all");
		}else{
			this.jComboBoxNodes.setSelectedItem(selected);
		}
	}
	
	public void resetEdgesCombiBox(ArrayList<EdgeType> edgelist,EdgeType selected){
		this.jComboBoxEdges.removeAllItems();
		this.jComboBoxEdges.addItem("all");
		for(int i=0;i<edgelist.size();i++)
			this.jComboBoxEdges.addItem(edgelist.get(i));
		if(selected==null){
			this.jComboBoxEdges.setSelectedItem("all");
		}else{
			this.jComboBoxEdges.setSelectedItem(selected);
		}
	}
	
	private void jComboBoxNodesItemStateChanged(java.awt.event.ItemEvent evt) {
		Object item=evt.getItem();
		// The only String in this box is "all", so any String item means no node filter and is
		// passed on as null.
		if(item instanceof String){
			this.parent.selectedNode(null);
		}else{
			this.parent.selectedNode((NodeType)item);
		}
	}

	private void jComboBoxEdgesItemStateChanged(java.awt.event.ItemEvent evt) {
		Object item=evt.getItem();
		if(item instanceof String){
			this.parent.selectedEdge(null);
		}else{
			// Same mapping as for nodes: the String "all" becomes null, and any other item is an
			// EdgeType.
			this.parent.selectedEdge((EdgeType)item);
		}		
	}
	
	public void setDisplayText(String text){
		this.jTextArea1.setText(text);
	}

}
