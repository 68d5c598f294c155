/*
 * Drives the Stage 2 window to check two things. Each region keeps its own bubble pattern edits
 * when the region selector switches. Apply to All then copies the shown region's pattern into
 * every region before Start hands the list over.
 */
package BrasaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import BasicPanels.BoxedRegionPanel;

import EldaLia.NodePatternFrame;

import GUIPanels.SCProbabilityVectorPanel;

import StateChartConstructionPatterns.FrameworkRegionPattern;
import StateChartConstructionPatterns.NodePattern;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;

public class RegionPatternsTest {
	/**
	 * Filled by the overridden regionPatternsDecided when Start is pressed.
	 */
	private ArrayList<FrameworkRegionPattern> decided;

	@After
	public void closeWindows(){
		Gui.closeAll();
	}

	/**
	 * A panel of the one bubble frame shown: 0 probability, 2 next split, 3 prev split.
	 */
	private static SCProbabilityVectorPanel bubblePanel(int index){
		ArrayList<NodePatternFrame> frames=Gui.shown(NodePatternFrame.class);
		assertEquals(1,frames.size());
		return Gui.all(frames.get(0),SCProbabilityVectorPanel.class).get(index);
	}

	/**
	 * Sets index x of a 4-wide, 100 pixel panel to the top of its range.
	 */
	private static void setToTop(SCProbabilityVectorPanel panel,int x){
		// The panel has never been laid out, and setValueAt divides by its width and height, so it
		// needs a size first.
		panel.setSize(100,100);
		// At width 100, x*25+5 lands inside bar x: for x 1, 30*4/100 gives index 1, and y 0 gives
		// the top of the range.
		Gui.mouse(panel,MouseEvent.MOUSE_PRESSED,x*25+5,0);
	}

	@Test
	public void regionsKeepTheirOwnPatternsAndApplyToAllCopiesTheShownOne() throws Throwable{
		Gui.onEdt(new Callable<Void>(){
			public Void call() throws Exception{
				BoxedRegionPanel boxes=new BoxedRegionPanel();
				boxes.addBox(0,0,40,40);
				boxes.addBox(50,50,90,90);
				// Overridden so the patterns are captured here and no state chart or Stage 3
				// window is built.
				TopPatternFrame top=new TopPatternFrame(4,1f,100,100,1,1,4){
					private static final long serialVersionUID=1L;
					@Override
					public void regionPatternsDecided(ArrayList<FrameworkRegionPattern> patternlist){
						decided=patternlist;
					}
				};
				RegionCombiFrame frame=new RegionCombiFrame(top,4,1f,100,100,boxes,boxes.getBoxes(),0.5f,2f,0.5f,4);
				JComboBox combo=Gui.all(frame,JComboBox.class).get(0);
				Gui.button(frame,"Bubble Pattern").doClick();
				NodePatternFrame region0frame=Gui.shown(NodePatternFrame.class).get(0);
				setToTop(bubblePanel(0),1);
				setToTop(bubblePanel(2),2);

				// Region 1 shows its own defaults in a new frame; the old one is closed.
				combo.setSelectedIndex(1);
				assertFalse(region0frame.isVisible());
				assertEquals(0.5f,bubblePanel(0).getSCProbabilityVector().get(1),0f);

				// Back in region 0 its edits were stored; a split edit without a stage switch is kept too.
				combo.setSelectedIndex(0);
				assertEquals(1f,bubblePanel(0).getSCProbabilityVector().get(1),0f);
				assertEquals(1f,bubblePanel(2).getSCProbabilityVector().get(2),0f);
				setToTop(bubblePanel(3),3);
				Gui.button(frame,"Apply to All").doClick();
				Gui.button(frame,"Start").doClick();

				// Two boxes were added, so two region patterns are expected, in box number order.
				assertEquals(2,decided.size());
				for(int region=0;region<2;region++){
					assertEquals(region,decided.get(region).getBox().getBoxNumber());
					NodePattern bubble=decided.get(region).getBubblePattern();
					assertEquals(1f,bubble.getVectorP().get(1),0f);
					assertEquals(1f,bubble.getSplitNextPattern(0).get(2),0f);
					assertEquals(1f,bubble.getSplitPrevPattern(0).get(3),0f);
					// Stage 1 still holds the 0.5 default, so the split edits reached stage 0
					// only.
					assertEquals(0.5f,bubble.getSplitPrevPattern(1).get(3),0f);
				}
				return null;
			}
		});
	}
}
