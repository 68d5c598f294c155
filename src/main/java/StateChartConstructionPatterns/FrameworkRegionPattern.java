/*
 * Holds one region's box together with the five patterns that StateChart reads for that region's
 * nodes and edges: burst, bubble, concurrency, transred and the edge labels. The box is set once,
 * while copyInto swaps all five patterns for fresh copies of another region's, so later edits to
 * one region never reach the other. The getters hand out the stored patterns themselves, so edits
 * made through them change this region.
 */
package StateChartConstructionPatterns;

import BasicPanels.RegionBox;

/**
 * One region's box and the five patterns that constrain the rules applied in it.
 */
public class FrameworkRegionPattern {
	private final RegionBox box;
	/**
	 * Not final, because copyInto replaces each of these.
	 */
	private EdgePattern burst;
	private NodePattern bubble;
	private NodePattern concurrency;
	private NodePattern transred;
	private EdgeEdgePattern edge;

	/**
	 * Probability vectors are filled with defaultP, amount vectors with defaultA up to maxA, the
	 * splits and the mem/event ratio with defaultS.
	 */
	public FrameworkRegionPattern(RegionBox box,int xmax,int maxA,
			float defaultP,float defaultA,float defaultS){
		// Every vector is built on its own, so no two patterns share one and editing one leaves
		// the rest as they were.
		this(box,
				new EdgePattern(new SCProbabilityVector(xmax,defaultP),new AmountVector(xmax,defaultA,maxA)),
				new NodePattern(new SCProbabilityVector(xmax,defaultP),new AmountVector(xmax,defaultA,maxA),defaultS),
				new NodePattern(new SCProbabilityVector(xmax,defaultP),new AmountVector(xmax,defaultA,maxA),defaultS),
				new NodePattern(new SCProbabilityVector(xmax,defaultP),new AmountVector(xmax,defaultA,maxA),defaultS),
				new EdgeEdgePattern(new SCProbabilityVector(xmax,defaultP),new SCProbabilityVector(xmax,defaultP),
						new AmountVector(xmax,defaultA,maxA),new SCProbabilityVector(xmax,defaultS)));
	}

	public FrameworkRegionPattern(RegionBox box,EdgePattern burst,NodePattern bubble,
			NodePattern concurrency,NodePattern transred,EdgeEdgePattern edge){
		this.box=box;
		this.burst=burst;
		this.bubble=bubble;
		this.concurrency=concurrency;
		this.transred=transred;
		this.edge=edge;
	}

	/**
	 * The receiver takes copies of the given region's five patterns and keeps its own box.
	 */
	public void copyInto(FrameworkRegionPattern fwrp){
		// The copy constructors clone the value arrays, so the receiver and fwrp stop sharing any
		// vector.
		this.burst=new EdgePattern(new SCProbabilityVector(fwrp.burst.getVectorP()),
				new AmountVector(fwrp.burst.getVectorA()));
		this.bubble=copy(fwrp.bubble);
		this.concurrency=copy(fwrp.concurrency);
		this.transred=copy(fwrp.transred);
		this.edge=new EdgeEdgePattern(new SCProbabilityVector(fwrp.edge.getEventProbability()),
				new SCProbabilityVector(fwrp.edge.getGuardProbability()),
				new AmountVector(fwrp.edge.getActionListLengthProbability()),
				new SCProbabilityVector(fwrp.edge.getActionListRatioMemEvent()));
	}

	/**
	 * Builds a node pattern with zero splits, then overwrites each stage's splits with the
	 * source's values; with xmax 4, four next and four prev splits are copied.
	 */
	private static NodePattern copy(NodePattern pattern){
		NodePattern result=new NodePattern(new SCProbabilityVector(pattern.getVectorP()),
				new AmountVector(pattern.getVectorA()),0f);
		// The result has as many stages as the source because its vectorP is a copy of the
		// source's.
		for(int i=0;i<pattern.getMaxX();i++){
			result.getSplitNextPattern(i).copyInto(pattern.getSplitNextPattern(i));
			result.getSplitPrevPattern(i).copyInto(pattern.getSplitPrevPattern(i));
		}
		return result;
	}

	public RegionBox getBox(){
		return this.box;
	}

	public EdgePattern getBurstPattern(){
		return this.burst;
	}

	public NodePattern getBubblePattern(){
		return this.bubble;
	}

	public NodePattern getConcurrencyPattern(){
		return this.concurrency;
	}

	public NodePattern getTransreductionPattern(){
		return this.transred;
	}

	public EdgeEdgePattern getEdgepattern(){
		return this.edge;
	}
}
