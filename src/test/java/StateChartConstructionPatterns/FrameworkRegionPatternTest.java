/*
 * Checks that a.copyInto(b) makes a take on b's values, including a split weight edited after
 * construction, while a keeps its own region box. Afterwards a shares no vector with b: changing
 * b's burst, bubble, concurrency, transreduction and edge vectors leaves a's copies as they were.
 */
package StateChartConstructionPatterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import BasicPanels.RegionBox;

import org.junit.Test;

public class FrameworkRegionPatternTest {

	@Test
	public void copyIntoTakesTheValuesKeepsTheBoxAndSharesNothing(){
		FrameworkRegionPattern a=new FrameworkRegionPattern(new RegionBox(0,0,0,5,5),2,4,0.1f,1f,0.2f);
		RegionBox boxb=new RegionBox(1,10,10,5,5);
		FrameworkRegionPattern b=new FrameworkRegionPattern(boxb,2,4,0.9f,3f,0.8f);
		// The copied value 0.4 differs from anything the constructor sets, so the copy must carry
		// edits and not just rebuild from b's constructor arguments.
		b.getConcurrencyPattern().getSplitPrevPattern(1).set(0,0.4f);

		a.copyInto(b);
		assertEquals(0,a.getBox().getBoxNumber());
		assertSame(boxb,b.getBox());
		assertEquals(0.9f,a.getBurstPattern().getVectorP().get(1),0f);
		assertEquals(3f,a.getBubblePattern().getVectorA().get(0),0f);
		// The maximum of the amount vectors survives the copy as well as the entries.
		assertEquals(4,a.getTransreductionPattern().getVectorA().getMax());
		assertEquals(0.4f,a.getConcurrencyPattern().getSplitPrevPattern(1).get(0),0f);
		assertEquals(0.8f,a.getConcurrencyPattern().getSplitNextPattern(0).get(1),0f);
		assertEquals(0.9f,a.getEdgepattern().getGuardProbability().get(0),0f);
		assertEquals(0.8f,a.getEdgepattern().getActionListRatioMemEvent().get(0),0f);

		// Editing b afterwards leaves a as it was.
		b.getBurstPattern().getVectorA().set(0,0f);
		b.getBubblePattern().getVectorP().set(0,0f);
		b.getConcurrencyPattern().getSplitPrevPattern(1).set(0,0f);
		b.getTransreductionPattern().getSplitNextPattern(0).set(0,0f);
		b.getEdgepattern().getEventProbability().set(0,0f);
		b.getEdgepattern().getActionListLengthProbability().set(0,0f);
		// Each of these values is the one a took from b before b was changed.
		assertEquals(3f,a.getBurstPattern().getVectorA().get(0),0f);
		assertEquals(0.9f,a.getBubblePattern().getVectorP().get(0),0f);
		assertEquals(0.4f,a.getConcurrencyPattern().getSplitPrevPattern(1).get(0),0f);
		assertEquals(0.8f,a.getTransreductionPattern().getSplitNextPattern(0).get(0),0f);
		assertEquals(0.9f,a.getEdgepattern().getEventProbability().get(0),0f);
		assertEquals(3f,a.getEdgepattern().getActionListLengthProbability().get(0),0f);
	}
}
