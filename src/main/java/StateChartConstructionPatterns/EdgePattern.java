package StateChartConstructionPatterns;

/**
 * Probability by position that a rule applies, and how many times.
 */
public class EdgePattern {
	private final SCProbabilityVector vectorP;
	private final AmountVector vectorA;

	public EdgePattern(SCProbabilityVector vectorP,AmountVector vectorA){
		this.vectorP=vectorP;
		this.vectorA=vectorA;
	}

	public SCProbabilityVector getVectorP(){
		return this.vectorP;
	}

	public AmountVector getVectorA(){
		return this.vectorA;
	}
}
