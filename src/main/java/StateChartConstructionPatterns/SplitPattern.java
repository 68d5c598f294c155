package StateChartConstructionPatterns;

/**
 * Weights by position for picking a node of the region.
 */
public class SplitPattern extends SCProbabilityVector {

	public SplitPattern(int xmax,float value){
		super(xmax,value);
	}

	public SCProbabilityVector toSCProbabilityVector(){
		return new SCProbabilityVector(this);
	}
}
