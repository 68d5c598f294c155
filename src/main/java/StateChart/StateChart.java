package StateChart;

import PrineVia.EventLocationType;
import PrineVia.EventReadType;
import PrineVia.EventWriteType;
import PrineVia.MemLocationType;
import PrineVia.MemReadType;
import PrineVia.MemWriteType;
import PrineVia.WriteType;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.EdgeEdgePattern;
import StateChartConstructionPatterns.EdgePattern;
import StateChartConstructionPatterns.FrameworkRegionPattern;
import StateChartConstructionPatterns.NodePattern;
import StateChartConstructionPatterns.SplitPattern;

import java.util.ArrayList;
import java.util.Random;

/**
 * Builds a state chart by applying the construction rules to every node of every region, as the
 * region's patterns constrain them at the node's position.
 */
public class StateChart {
	private static final int BUBBLE=0;
	private static final int CONCURRENCY=1;
	private static final int TRANSRED=2;
	private final ArrayList<EventLocationType> events;
	private final ArrayList<MemLocationType> mems;
	private final Random random;
	private final ArrayList<NodeType> nodes;
	private final ArrayList<EdgeType> edges;

	public StateChart(int events,int mems,AmountVector nodesperregion,
			ArrayList<FrameworkRegionPattern> patternlist,Random random){
		this.random=random;
		this.events=new ArrayList<EventLocationType>();
		for(int i=0;i<events;i++)
			this.events.add(new EventLocationType("e"+i));
		this.mems=new ArrayList<MemLocationType>();
		for(int i=0;i<mems;i++)
			this.mems.add(new MemLocationType("m"+i));
		this.nodes=new ArrayList<NodeType>();
		this.edges=new ArrayList<EdgeType>();
		for(FrameworkRegionPattern fwrp:patternlist){
			int box=fwrp.getBox().getBoxNumber();
			int n=Math.round(nodesperregion.get(box));
			ArrayList<NodeType> region=new ArrayList<NodeType>(n);
			for(int k=0;k<n;k++)
				region.add(new NodeType(box,k));
			this.nodes.addAll(region);
			for(int k=0;k<n;k++){
				int x=k*fwrp.getBubblePattern().getMaxX()/n;
				applyBurst(fwrp,region,k,x);
				applyNodePattern(BUBBLE,fwrp.getBubblePattern(),fwrp,region,k,x);
				applyNodePattern(CONCURRENCY,fwrp.getConcurrencyPattern(),fwrp,region,k,x);
				applyNodePattern(TRANSRED,fwrp.getTransreductionPattern(),fwrp,region,k,x);
			}
		}
	}

	/**
	 * Adds transitions from node k to nodes of the region picked uniformly.
	 */
	private void applyBurst(FrameworkRegionPattern fwrp,ArrayList<NodeType> region,int k,int x){
		EdgePattern burst=fwrp.getBurstPattern();
		if(this.random.nextFloat()<burst.getVectorP().get(x))
			for(int i=0;i<Math.round(burst.getVectorA().get(x));i++)
				addEdge(region.get(k),region.get(this.random.nextInt(region.size())),fwrp,x);
	}

	/**
	 * Picks a next and a prev node by the splits of stage x and adds the rule's transitions among
	 * them and node k: a cycle (bubble), two branches (concurrency) or a shortcut (transred).
	 */
	private void applyNodePattern(int rule,NodePattern pattern,FrameworkRegionPattern fwrp,
			ArrayList<NodeType> region,int k,int x){
		if(this.random.nextFloat()>=pattern.getVectorP().get(x))
			return;
		NodeType node=region.get(k);
		for(int i=0;i<Math.round(pattern.getVectorA().get(x));i++){
			NodeType next=pick(region,pattern.getSplitNextPattern(x),pattern.getMaxX());
			NodeType prev=pick(region,pattern.getSplitPrevPattern(x),pattern.getMaxX());
			if(next==null||prev==null)
				continue;
			NodeType[] ends;
			if(rule==BUBBLE)
				ends=new NodeType[]{node,next,next,prev,prev,node};
			else if(rule==CONCURRENCY)
				ends=new NodeType[]{node,next,node,prev};
			else
				ends=new NodeType[]{prev,node,node,next,prev,next};
			for(int e=0;e<ends.length;e+=2)
				addEdge(ends[e],ends[e+1],fwrp,x);
		}
	}

	/**
	 * Node j of the region weighs split.get(position of j); null where the weights add up to 0.
	 */
	private NodeType pick(ArrayList<NodeType> region,SplitPattern split,int xmax){
		float total=0;
		for(int j=0;j<region.size();j++)
			total+=split.get(j*xmax/region.size());
		if(total<=0)
			return null;
		float r=this.random.nextFloat()*total;
		NodeType picked=null;
		for(int j=0;j<region.size()&&r>=0;j++){
			float weight=split.get(j*xmax/region.size());
			if(weight>0){
				picked=region.get(j);
				r-=weight;
			}
		}
		return picked;
	}

	/**
	 * Adds the transition, labelled from the region's edge pattern at position x; a label or action
	 * whose kind has no location is left out.
	 */
	private void addEdge(NodeType source,NodeType target,FrameworkRegionPattern fwrp,int x){
		EdgeEdgePattern pattern=fwrp.getEdgepattern();
		EventReadType event=null;
		if(this.random.nextFloat()<pattern.getEventProbability().get(x)&&!this.events.isEmpty())
			event=new EventReadType(this.events.get(this.random.nextInt(this.events.size())));
		MemReadType guard=null;
		if(this.random.nextFloat()<pattern.getGuardProbability().get(x)&&!this.mems.isEmpty())
			guard=new MemReadType(this.mems.get(this.random.nextInt(this.mems.size())));
		ArrayList<WriteType> actions=new ArrayList<WriteType>();
		for(int i=0;i<Math.round(pattern.getActionListLengthProbability().get(x));i++){
			if(this.random.nextFloat()<pattern.getActionListRatioMemEvent().get(x)){
				if(!this.mems.isEmpty())
					actions.add(new MemWriteType(this.mems.get(this.random.nextInt(this.mems.size()))));
			}else if(!this.events.isEmpty())
				actions.add(new EventWriteType(this.events.get(this.random.nextInt(this.events.size()))));
		}
		this.edges.add(new EdgeType(source,target,event,guard,actions));
	}

	public ArrayList<NodeType> getNodes(){
		return this.nodes;
	}

	public ArrayList<EdgeType> getEdges(){
		return this.edges;
	}
}
