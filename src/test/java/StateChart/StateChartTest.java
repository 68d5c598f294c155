package StateChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import BasicPanels.RegionBox;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.FrameworkRegionPattern;
import StateChartConstructionPatterns.NodePattern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

/**
 * Probabilities of 1 or 0 and splits that weigh a single node make the construction exact.
 */
public class StateChartTest {

	private static ArrayList<String> lines(StateChart chart){
		ArrayList<String> lines=new ArrayList<String>();
		for(EdgeType edge:chart.getEdges())
			lines.add(edge.toString());
		return lines;
	}

	private static ArrayList<FrameworkRegionPattern> list(FrameworkRegionPattern... patterns){
		return new ArrayList<FrameworkRegionPattern>(Arrays.asList(patterns));
	}

	@Test
	public void buildsTheNodesAndTheTransitionsThatEachRuleAdds(){
		// Region 0, one node: only the burst applies, twice, fully labelled.
		FrameworkRegionPattern region0=new FrameworkRegionPattern(new RegionBox(0,0,0,9,9),3,10,0f,2f,1f);
		region0.getBurstPattern().getVectorP().set(0,1f);
		region0.getEdgepattern().getEventProbability().set(0,1f);
		region0.getEdgepattern().getGuardProbability().set(0,1f);
		// Region 1, three nodes at positions 0, 1, 2: every node rule applies at node 1 only, with
		// next = node 2 and prev = node 0; no labels.
		FrameworkRegionPattern region1=new FrameworkRegionPattern(new RegionBox(1,20,0,9,9),3,10,0f,1f,0f);
		region1.getEdgepattern().getActionListLengthProbability().set(1,0f);
		for(NodePattern rule:new NodePattern[]{region1.getBubblePattern(),
				region1.getConcurrencyPattern(),region1.getTransreductionPattern()}){
			rule.getVectorP().set(1,1f);
			rule.getSplitNextPattern(1).set(2,1f);
			rule.getSplitPrevPattern(1).set(0,1f);
		}
		AmountVector nodesperregion=new AmountVector(100,0f,10);
		nodesperregion.set(0,1f);
		nodesperregion.set(1,2.6f);

		StateChart chart=new StateChart(1,1,nodesperregion,list(region0,region1),new Random(7));

		assertEquals("[r0n0, r1n0, r1n1, r1n2]",chart.getNodes().toString());
		assertEquals(Arrays.asList(
				"r0n0 -> r0n0 : e0 [read m0] / write m0, write m0",
				"r0n0 -> r0n0 : e0 [read m0] / write m0, write m0",
				// bubble: a cycle through r1n1
				"r1n1 -> r1n2","r1n2 -> r1n0","r1n0 -> r1n1",
				// concurrency: two branches leave r1n1
				"r1n1 -> r1n2","r1n1 -> r1n0",
				// transred: a shortcut beside r1n0 -> r1n1 -> r1n2
				"r1n0 -> r1n1","r1n1 -> r1n2","r1n0 -> r1n2"),lines(chart));
	}

	@Test
	public void zeroSplitWeightsAndMissingLocationsAddNothing(){
		FrameworkRegionPattern pattern=new FrameworkRegionPattern(new RegionBox(0,0,0,9,9),1,10,1f,1f,0f);
		AmountVector nodesperregion=new AmountVector(1,2f,10);

		// Splits of weight 0 keep the node rules from adding anything; with no event and no memory
		// location the burst transitions get no trigger, no guard and no actions.
		StateChart chart=new StateChart(0,0,nodesperregion,list(pattern),new Random(7));
		assertEquals(2,chart.getEdges().size());
		for(String line:lines(chart))
			assertTrue(line.matches("r0n[01] -> r0n[01]"));

		// Actions that are all event writes (ratio 0) are left out where there is no event location,
		// while the guard still reads memory.
		chart=new StateChart(0,1,nodesperregion,list(pattern),new Random(7));
		for(String line:lines(chart))
			assertTrue(line.matches("r0n[01] -> r0n[01] \\[read m0\\]"));
	}
}
