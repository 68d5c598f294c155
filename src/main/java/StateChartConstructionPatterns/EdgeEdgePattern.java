package StateChartConstructionPatterns;

/**
 * Labels of the added transitions by position: trigger and guard probability, number of actions,
 * and the share of memory writes among them.
 */
public class EdgeEdgePattern {
	private final SCProbabilityVector event;
	private final SCProbabilityVector guard;
	private final AmountVector list;
	private final SCProbabilityVector ratio;

	public EdgeEdgePattern(SCProbabilityVector event,SCProbabilityVector guard,
			AmountVector list,SCProbabilityVector ratio){
		this.event=event;
		this.guard=guard;
		this.list=list;
		this.ratio=ratio;
	}

	public SCProbabilityVector getEventProbability(){
		return this.event;
	}

	public SCProbabilityVector getGuardProbability(){
		return this.guard;
	}

	public AmountVector getActionListLengthProbability(){
		return this.list;
	}

	public SCProbabilityVector getActionListRatioMemEvent(){
		return this.ratio;
	}
}
