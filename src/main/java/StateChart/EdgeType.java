package StateChart;

import PrineVia.EventReadType;
import PrineVia.MemReadType;
import PrineVia.WriteType;

import java.util.ArrayList;

/**
 * A transition with an optional trigger event, an optional guard and a list of actions.
 */
public class EdgeType {
	private final NodeType source;
	private final NodeType target;
	private final EventReadType event;
	private final MemReadType guard;
	private final ArrayList<WriteType> actions;

	/**
	 * event and guard may be null.
	 */
	public EdgeType(NodeType source,NodeType target,EventReadType event,MemReadType guard,
			ArrayList<WriteType> actions){
		this.source=source;
		this.target=target;
		this.event=event;
		this.guard=guard;
		this.actions=actions;
	}

	public NodeType getSource(){
		return this.source;
	}

	public NodeType getTarget(){
		return this.target;
	}

	/**
	 * The transition's line: "source -> target : event [guard] / action, action", each part left
	 * out when absent.
	 */
	@Override
	public String toString(){
		StringBuilder line=new StringBuilder().append(this.source).append(" -> ").append(this.target);
		if(this.event!=null)
			line.append(" : ").append(this.event.getName());
		if(this.guard!=null)
			line.append(" [").append(this.guard.getName()).append(']');
		for(int i=0;i<this.actions.size();i++)
			line.append(i==0?" / ":", ").append(this.actions.get(i).getName());
		return line.toString();
	}
}
