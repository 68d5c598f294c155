/*
 * Checks that mouse edits in the edge pattern window set the vector entry under the pointer.
 * Out-of-range positions are clamped to the first or last entry and to the panel's value range.
 * The edits land in the frame's own copy of the pattern.
 */
package EldaLia;

import static org.junit.Assert.assertEquals;

import BrasaVio.Gui;

import GUIPanels.AmountVectorPanel;
import GUIPanels.SCProbabilityVectorPanel;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.EdgePattern;
import StateChartConstructionPatterns.SCProbabilityVector;

import java.awt.event.MouseEvent;

import javax.swing.JTabbedPane;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;

public class VectorEditingTest {

	@After
	public void closeWindows(){
		Gui.closeAll();
	}

	@Test
	public void pressAndDragSetTheValuesUnderThePointerClampedToTheRange() throws Throwable{
		Gui.onEdt(new Callable<Void>(){
			public Void call() throws Exception{
				EdgePattern pattern=new EdgePattern(new SCProbabilityVector(10,0.5f),new AmountVector(10,2f,4));
				EdgePatternFrame frame=new EdgePatternFrame(1f,200,100,pattern);
				frame.setVisible(true);
				SCProbabilityVectorPanel prob=Gui.all(frame,SCProbabilityVectorPanel.class).get(0);
				AmountVectorPanel amount=Gui.all(frame,AmountVectorPanel.class).get(0);
				assertEquals(200,prob.getWidth());
				assertEquals(100,prob.getHeight());

				// With 10 entries over 200 px each column is 20 px wide. So x=65 hits entry 3, and
				// y=25 of a 100 px height gives 1-25/100=0.75.
				Gui.mouse(prob,MouseEvent.MOUSE_PRESSED,65,25);
				// x=145 hits entry 7, and y=-40 above the panel clamps to 1. Entries 4 to 6 are
				// skipped over, which is why entry 5 stays 0.5.
				Gui.mouse(prob,MouseEvent.MOUSE_DRAGGED,145,-40);
				// x=260 past the right edge clamps to entry 9, and y=130 below the panel clamps to
				// 0.
				Gui.mouse(prob,MouseEvent.MOUSE_DRAGGED,260,130);
				Gui.mouse(prob,MouseEvent.MOUSE_RELEASED,260,130);
				Gui.all(frame,JTabbedPane.class).get(0).setSelectedComponent(amount);
				// x=-5 clamps to entry 0, and y=0 at the top gives the largest value.
				Gui.mouse(amount,MouseEvent.MOUSE_PRESSED,-5,0);

				SCProbabilityVector p=frame.getEdgePattern().getVectorP();
				assertEquals(0.75f,p.get(3),0.001f);
				assertEquals(1f,p.get(7),0f);
				assertEquals(0f,p.get(9),0f);
				assertEquals(0.5f,p.get(5),0f);
				// The amount panel ranges up to the vector's max, not ymax.
				assertEquals(4f,frame.getEdgePattern().getVectorA().get(0),0f);
				assertEquals(2f,frame.getEdgePattern().getVectorA().get(1),0f);
				// The panels edit their own copies.
				assertEquals(0.5f,pattern.getVectorP().get(3),0f);
				assertEquals(2f,pattern.getVectorA().get(0),0f);
				return null;
			}
		});
	}
}
