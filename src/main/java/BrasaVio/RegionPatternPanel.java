/*
 * Edits the five sub-patterns of one region, burst, bubble, concurrency, transred and edge, each
 * in its own window that a matching toggle button shows or hides. setNewFrameworkRegion builds
 * those windows from a FrameworkRegionPattern and keeps the region's box.
 * getFrameworkRegionPattern assembles a new pattern from what the windows currently hold, so the
 * panel reads its input once and returns a fresh object on each request. The toggles keep their
 * state when the region changes, so windows that were open stay open for the new region.
 */
package BrasaVio;

import BasicPanels.RegionBox;

import EldaLia.EdgeEdgePatternFrame;
import EldaLia.EdgePatternFrame;
import EldaLia.NodePatternFrame;

import StateChartConstructionPatterns.FrameworkRegionPattern;

import java.awt.Dimension;
import java.awt.event.ItemEvent;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class RegionPatternPanel extends JPanel {
	private static final long serialVersionUID = -2929419781654400180L;
	/**
	 * Kept from the last loaded pattern so getFrameworkRegionPattern can attach the same box to
	 * the pattern it builds.
	 */
	private RegionBox regionbox;
	
	private final JToggleButton jToggleButtonBurst;
	private final JToggleButton jToggleButtonBubble;
	private final JToggleButton jToggleButtonConcur;
	private final JToggleButton jToggleButtonTransred;
	private final JToggleButton jToggleButtonEdge;
	
	/**
	 * The five windows are replaced together by setNewFrameworkRegion and are null only until its
	 * first call, which the constructor makes.
	 */
	private EdgePatternFrame burstframe;
	private NodePatternFrame bubbleframe;
	private NodePatternFrame concurrencyframe;
	private NodePatternFrame transredframe;
	private EdgeEdgePatternFrame edgeframe;

	/**
	 * Stored so each rebuild of the windows in setNewFrameworkRegion gets the same ymax, sx and
	 * sy.
	 */
	private final float ymax;
	private final int sx,sy;
	
	public RegionPatternPanel(float ymax,int sx,int sy,FrameworkRegionPattern fwrp){
		super();
		this.ymax=ymax;
		this.sx=sx;
		this.sy=sy;
		this.jToggleButtonBurst=new JToggleButton();
		this.jToggleButtonBubble=new JToggleButton();
		this.jToggleButtonConcur=new JToggleButton();
		this.jToggleButtonTransred=new JToggleButton();
		this.jToggleButtonEdge=new JToggleButton();
		// Null layout: the toggles are stacked at x 110, 40 pixels apart, at absolute positions
		// inside the 370 by 280 panel.
		this.setLayout(null);
		this.jToggleButtonBurst.setText("Burst Pattern");
		this.jToggleButtonBurst.setLocation(110,40);
		this.jToggleButtonBurst.setSize(150,25);
		this.jToggleButtonBurst.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jToggleButtonBurstItemStateChanged(evt);
			}
		});
		this.add(jToggleButtonBurst);			
		this.jToggleButtonBubble.setText("Bubble Pattern");
		this.jToggleButtonBubble.setLocation(110,80);
		this.jToggleButtonBubble.setSize(150,25);
		this.jToggleButtonBubble.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jToggleButtonBubbleItemStateChanged(evt);
			}
		});
		this.add(jToggleButtonBubble);
		this.jToggleButtonConcur.setText("Concurrency Pattern");
		this.jToggleButtonConcur.setLocation(110,120);
		this.jToggleButtonConcur.setSize(150,25);
		this.jToggleButtonConcur.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jToggleButtonConcurrencyItemStateChanged(evt);
			}
		});
		this.add(jToggleButtonConcur);

		this.jToggleButtonTransred.setText("Transred Pattern");
		this.jToggleButtonTransred.setLocation(110,160);
		this.jToggleButtonTransred.setSize(150,25);
		this.jToggleButtonTransred.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jToggleButtonTransredItemStateChanged(evt);
			}
		});
		this.add(jToggleButtonTransred);

		this.jToggleButtonEdge.setText("Edge Pattern");
		this.jToggleButtonEdge.setLocation(110,200);
		this.jToggleButtonEdge.setSize(150,25);
		this.add(jToggleButtonEdge);

		this.jToggleButtonEdge.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jToggleButtonEdgeItemStateChanged(evt);
			}
		});
		this.setPreferredSize(new Dimension(370,280));
		this.setSize(new Dimension(370,280));
		// Must stay after the toggles are created, because setNewFrameworkRegion reads their
		// selected state, and the toggle handlers need the windows it creates.
		this.setNewFrameworkRegion(fwrp);
	}

	private void jToggleButtonBurstItemStateChanged(java.awt.event.ItemEvent evt) {
		if(evt.getStateChange()==ItemEvent.SELECTED){
			// Relies on the window existing, which holds once the constructor has run.
			this.burstframe.setVisible(true);
		}else
			this.burstframe.setVisible(false);
	}
	
	/**
	 * Replaces all five frames with fresh ones for the given region: the old ones are closed, each
	 * new one whose toggle is selected is shown, and the toggle buttons then control only the new
	 * frames.
	 */
	public void setNewFrameworkRegion(FrameworkRegionPattern fwrp){
		// All five are assigned together, so testing one tells whether an earlier set exists to
		// dispose.
		if(this.burstframe!=null){
			this.burstframe.dispose();
			this.bubbleframe.dispose();
			this.concurrencyframe.dispose();
			this.transredframe.dispose();
			this.edgeframe.dispose();
		}
		this.regionbox=fwrp.getBox();
		this.burstframe=new EdgePatternFrame(ymax,sx,sy,fwrp.getBurstPattern());
		this.bubbleframe=new NodePatternFrame(ymax,sx,sy,fwrp.getBubblePattern());
		this.concurrencyframe=new NodePatternFrame(ymax,sx,sy,fwrp.getConcurrencyPattern());
		this.transredframe=new NodePatternFrame(ymax,sx,sy,fwrp.getTransreductionPattern());
		this.edgeframe=new EdgeEdgePatternFrame(ymax,sx,sy,fwrp.getEdgepattern());
		// Without this step a toggle left selected would show nothing for the new region until
		// clicked twice.
		this.burstframe.setVisible(this.jToggleButtonBurst.isSelected());
		this.bubbleframe.setVisible(this.jToggleButtonBubble.isSelected());
		this.concurrencyframe.setVisible(this.jToggleButtonConcur.isSelected());
		this.transredframe.setVisible(this.jToggleButtonTransred.isSelected());
		this.edgeframe.setVisible(this.jToggleButtonEdge.isSelected());
	}
	private void jToggleButtonBubbleItemStateChanged(java.awt.event.ItemEvent evt) {
		if(evt.getStateChange()==ItemEvent.SELECTED){
			this.bubbleframe.setVisible(true);
		}else
			this.bubbleframe.setVisible(false);
	}
	private void jToggleButtonConcurrencyItemStateChanged(java.awt.event.ItemEvent evt) {
		if(evt.getStateChange()==ItemEvent.SELECTED){
			this.concurrencyframe.setVisible(true);
		}else
			this.concurrencyframe.setVisible(false);
	}
	private void jToggleButtonTransredItemStateChanged(java.awt.event.ItemEvent evt) {
		if(evt.getStateChange()==ItemEvent.SELECTED){
			this.transredframe.setVisible(true);
		}else
			this.transredframe.setVisible(false);
	}
	private void jToggleButtonEdgeItemStateChanged(java.awt.event.ItemEvent evt) {
		// Same rule as the other four toggles: selecting shows the window, deselecting hides it.
		if(evt.getStateChange()==ItemEvent.SELECTED){
			this.edgeframe.setVisible(true);
		}else
			this.edgeframe.setVisible(false);
	}

	public FrameworkRegionPattern getFrameworkRegionPattern(){
		// Each call builds a new FrameworkRegionPattern from the stored box and the windows'
		// current contents.
		return new FrameworkRegionPattern(this.regionbox,
				this.burstframe.getEdgePattern(),
				this.bubbleframe.getNodePattern(),
				this.concurrencyframe.getNodePattern(),
				this.transredframe.getNodePattern(),
				this.edgeframe.getEdgeEdgePattern());
	}	

}
