package StateChartConstructionPatterns;

/**
 * A vector of amounts from 0 to getMax(); an amount is used as Math.round(value).
 */
public class AmountVector extends SCProbabilityVector {
	private final int max;

	public AmountVector(int xmax,float value,int max){
		super(xmax,value);
		this.max=max;
	}

	public AmountVector(AmountVector vector){
		super(vector);
		this.max=vector.max;
	}

	public int getMax(){
		return this.max;
	}
}
