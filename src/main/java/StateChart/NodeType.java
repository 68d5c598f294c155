package StateChart;

/**
 * Node k of the region with box number b, named "r" b "n" k.
 */
public class NodeType {
	private final String name;
	private final int boxnumber;

	public NodeType(int boxnumber,int k){
		this.name="r"+boxnumber+"n"+k;
		this.boxnumber=boxnumber;
	}

	public int getBoxNumber(){
		return this.boxnumber;
	}

	@Override
	public String toString(){
		return this.name;
	}
}
