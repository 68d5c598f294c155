/*
 * Extends EdgePattern with one next and one prev SplitPattern per stage. The number of stages and
 * the width of each split both equal the length of vectorP. StateChart reads the splits at stage x
 * to weight which nodes become next and prev.
 */
package StateChartConstructionPatterns;

import java.util.ArrayList;

/**
 * An EdgePattern with one next and one prev split pattern per stage 0 to getMaxX()-1.
 */
public class NodePattern extends EdgePattern {
	private final ArrayList<SplitPattern> splitnext;
	private final ArrayList<SplitPattern> splitprev;

	public NodePattern(SCProbabilityVector vectorP,AmountVector vectorA,float split){
		super(vectorP,vectorA);
		// With a vectorP of length 4, this makes four next and four prev splits, each 4 wide and
		// filled with split.
		this.splitnext=new ArrayList<SplitPattern>(getMaxX());
		this.splitprev=new ArrayList<SplitPattern>(getMaxX());
		for(int i=0;i<getMaxX();i++){
			this.splitnext.add(new SplitPattern(getMaxX(),split));
			this.splitprev.add(new SplitPattern(getMaxX(),split));
		}
	}

	public int getMaxX(){
		return getVectorP().getMaxX();
	}

	public SplitPattern getSplitNextPattern(int stage){
		return this.splitnext.get(stage);
	}

	public SplitPattern getSplitPrevPattern(int stage){
		return this.splitprev.get(stage);
	}

	/**
	 * Stores the given object itself, so later edits to it show up here.
	 */
	public void setSplitNextPattern(int stage,SplitPattern pattern){
		this.splitnext.set(stage,pattern);
	}

	public void setSplitPrevPattern(int stage,SplitPattern pattern){
		this.splitprev.set(stage,pattern);
	}
}
