package StateChartConstructionPatterns;

import java.util.Arrays;

/**
 * A float value per index 0 to xmax-1.
 */
public class SCProbabilityVector {
	private float[] values;

	public SCProbabilityVector(int xmax,float value){
		this.values=new float[xmax];
		Arrays.fill(this.values,value);
	}

	public SCProbabilityVector(SCProbabilityVector vector){
		this.values=vector.values.clone();
	}

	public int getMaxX(){
		return this.values.length;
	}

	public float get(int x){
		return this.values[x];
	}

	public void set(int x,float value){
		this.values[x]=value;
	}

	/**
	 * The receiver takes the values of the given vector, keeping no reference to it.
	 */
	public void copyInto(SCProbabilityVector vector){
		this.values=vector.values.clone();
	}
}
