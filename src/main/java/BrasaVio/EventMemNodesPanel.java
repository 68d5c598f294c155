/*
 * Collects the settings for one setup step: the number of event and mem locations typed into two
 * text fields, and an amount vector edited in a separate AmountVectorFrame that the toggle button
 * shows and hides. Pressing Next hides that frame and calls the parent's eventMemNodesDecided,
 * after which the parent can read the three getters. The vector frame is built once here and only
 * hidden and shown, never recreated, so its values persist between showings.
 */
package BrasaVio;

import EldaLia.AmountVectorFrame;

import StateChartConstructionPatterns.AmountVector;

import java.awt.Dimension;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class EventMemNodesPanel extends JPanel {
	private static final long serialVersionUID = 5426240221092693723L;
	private final TopPatternFrame parent;
	private final JTextField jTextFieldEvents;
	private final JTextField jTextFieldMems;
	private final JLabel jLabelEvents;
	private final JLabel jLabelMems;
	private final JToggleButton jToggleButtonRegionNodes;
	private final JButton jButton1;
	private final AmountVectorFrame regionnodes;

	public EventMemNodesPanel(TopPatternFrame parent,
			int xmax,float ymax,
			int sx,int sy,
			int defaultevent, int defaultmem,
			float defaultnumber, int maxnumber){
		super();
		this.parent=parent;
		this.setPreferredSize(new Dimension(220,200));
		// Closing the vector window only hides it: the listener below routes the close to
		// windowClosePressedFromRN.
		this.regionnodes=new AmountVectorFrame(xmax, ymax, sx, sy, defaultnumber, maxnumber);
		this.regionnodes.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
				windowClosePressedFromRN();
			}
		});
		this.jLabelEvents=new JLabel();
		jLabelEvents.setText("event locations : ");
		jLabelEvents.setLocation(10,40);
		jLabelEvents.setSize(100, 10);
		this.jLabelMems=new JLabel();
		jLabelMems.setText("mem locations : ");
		jLabelMems.setLocation(10,60);
		jLabelMems.setSize(100, 10);
		this.jTextFieldEvents=new JTextField();
		// The fields start with the default counts as decimal text, which the getters later parse
		// back.
		jTextFieldEvents.setText(""+defaultevent);
		jTextFieldEvents.setLocation(110, 35);
		jTextFieldEvents.setSize(100, 20);
		this.jTextFieldMems=new JTextField();
		jTextFieldMems.setText(""+defaultmem);
		jTextFieldMems.setLocation(110, 55);
		jTextFieldMems.setSize(100, 20);
		this.jToggleButtonRegionNodes=new JToggleButton();
		jToggleButtonRegionNodes.setText("Nodes per Region");
		jToggleButtonRegionNodes.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jToggleButtonRegionNodesItemStateChanged(evt);
			}
		});
		jToggleButtonRegionNodes.setLocation(10,100);
		jToggleButtonRegionNodes.setSize(200,30);
		this.jButton1=new JButton();
		jButton1.setText("Next");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		jButton1.setLocation(10, 150);
		jButton1.setSize(200,30);
		// Null layout, so every child is placed by its own setLocation and setSize within the 220
		// by 200 preferred size.
		this.setLayout(null);
		this.add(jLabelEvents);
		this.add(jTextFieldEvents);
		this.add(jLabelMems);
		this.add(jTextFieldMems);
		this.add(jToggleButtonRegionNodes);
		this.add(jButton1);
	}

	public void windowClosePressedFromRN(){
		this.regionnodes.setVisible(false);
	}
	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
		// The vector frame is hidden before the parent is told, so it does not stay open once this
		// step is done.
		this.regionnodes.setVisible(false);
		this.parent.eventMemNodesDecided();
	}
	private void jToggleButtonRegionNodesItemStateChanged(java.awt.event.ItemEvent evt) {
		if(evt.getStateChange()==ItemEvent.SELECTED){
			this.regionnodes.setVisible(true);
		}else
			this.regionnodes.setVisible(false);
	}
	public AmountVector getNodesPerRegion(){
		return this.regionnodes.getAmountVector();
	}
	public int getAvailableMems(){
		// Throws NumberFormatException if the text is not a plain integer, for example empty or
		// "3.5"; nothing here catches it.
		return Integer.parseInt(this.jTextFieldMems.getText());
	}
	public int getAvailableEvents(){
		return Integer.parseInt(this.jTextFieldEvents.getText());
	}

}
