/*
 * Drives the application's stage windows through simulated clicks, drags and typing, all on the
 * event thread. The first test starts from main: it draws two region boxes, opens and closes the
 * nodes-per-region window, checks that Next refuses an empty events field, and follows stages 2
 * and 3 to a generated transition list. That list must fit a fixed pattern, since its content is
 * random. The second test builds stage 3 directly from a chart with one node per region and a
 * fixed seed. It checks the node and edge filters and saving through the file chooser, including a
 * failed write.
 */
package BrasaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import BasicPanels.BoxedRegionPanel;
import BasicPanels.RegionBox;

import EldaLia.AmountVectorFrame;

import StateChart.StateChart;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.FrameworkRegionPattern;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StagesTest {
	/**
	 * JUnit gives each test a fresh directory and deletes it afterwards, so the saved files never
	 * collide between runs.
	 */
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	/**
	 * Closing every window after each test keeps the next test's Gui.shown(...).get(0) from
	 * picking up a frame left over from this one.
	 */
	@After
	public void closeWindows(){
		Gui.closeAll();
	}

	/**
	 * Only a single drag event is sent between press and release, so the panel must take the box
	 * from the press point and the final point alone.
	 */
	private static void drag(BoxedRegionPanel panel,int x1,int y1,int x2,int y2){
		Gui.mouse(panel,MouseEvent.MOUSE_PRESSED,x1,y1);
		Gui.mouse(panel,MouseEvent.MOUSE_DRAGGED,x2,y2);
		Gui.mouse(panel,MouseEvent.MOUSE_RELEASED,x2,y2);
	}

	@Test
	public void regionsAndLocationsLeadToAStateChart() throws Throwable{
		MainGUIClass.main(new String[0]);
		Gui.onEdt(new Callable<Void>(){
			public Void call() throws Exception{
				TopPatternFrame stage1=Gui.shown(TopPatternFrame.class).get(0);
				assertEquals("Stage 1 : Regions and Locations",stage1.getTitle());

				BoxedRegionPanel boxes=Gui.all(stage1,BoxedRegionPanel.class).get(0);
				// Dragging up and left from (150,120) to (50,50) still yields x=50, y=50, width
				// 150-50=100 and height 120-50=70, as checked below.
				drag(boxes,150,120,50,50);
				// A drag that does not move adds no box and uses up no number, so the next box is
				// still number 1.
				drag(boxes,200,200,200,200);
				drag(boxes,300,300,400,350);
				assertEquals(2,boxes.getBoxes().size());
				RegionBox box=boxes.getBoxes().get(0);
				assertEquals("0 50,50 100x70",box.getBoxNumber()+" "+box.x+","+box.y+" "+box.width+"x"+box.height);
				assertEquals(1,boxes.getBoxes().get(1).getBoxNumber());

				Gui.button(stage1,"Nodes per Region").doClick();
				AmountVectorFrame nodes=Gui.shown(AmountVectorFrame.class).get(0);
				// A WINDOW_CLOSING event goes through the frame's own close handling, which must
				// hide the window.
				nodes.dispatchEvent(new WindowEvent(nodes,WindowEvent.WINDOW_CLOSING));
				assertFalse(nodes.isVisible());

				JTextField events=Gui.all(stage1,JTextField.class).get(0);
				// With an empty events field Next must not advance: stage 1 stays visible and no
				// stage 2 window appears.
				events.setText("");
				Gui.button(stage1,"Next").doClick();
				assertTrue(stage1.isVisible());
				assertTrue(Gui.shown(RegionCombiFrame.class).isEmpty());

				events.setText("3");
				Gui.button(stage1,"Next").doClick();
				assertFalse(stage1.isVisible());
				RegionCombiFrame stage2=Gui.shown(RegionCombiFrame.class).get(0);
				// The test expects two items in stage 2's first combo box after two regions were
				// drawn.
				assertEquals(2,Gui.all(stage2,JComboBox.class).get(0).getItemCount());

				// Start opens stage 3 while leaving stage 2 on screen.
				Gui.button(stage2,"Start").doClick();
				assertTrue(stage2.isVisible());
				WorkRegionCombiFrame stage3=Gui.shown(WorkRegionCombiFrame.class).get(0);
				String text=Gui.all(stage3,JTextArea.class).get(0).getText();
				assertTrue(text.startsWith("r0n"));
				// Two regions give r0 or r1 and node indices up to 4. Three events give e0 to e2,
				// and the trigger, the memory-read guard and the action list are each optional, so
				// a line such as "r1n2 -> r0n0 : e2 [read m1] / write m0" passes.
				for(String line:text.split("\n"))
					assertTrue(line,line.matches("r[01]n[0-4] -> r[01]n[0-4]( : e[0-2])?( \\[read m\\d\\])?( / .+)?"));
				return null;
			}
		});
	}

	@Test
	public void stage3FiltersTheTransitionsAndSavesThem() throws Throwable{
		Gui.onEdt(new Callable<Void>(){
			public Void call() throws Exception{
				BoxedRegionPanel boxes=new BoxedRegionPanel();
				boxes.addBox(0,0,40,40);
				boxes.addBox(50,50,90,90);
				// One node per region, each with one unlabelled burst transition to itself.
				ArrayList<FrameworkRegionPattern> patterns=new ArrayList<FrameworkRegionPattern>();
				for(RegionBox box:boxes.getBoxes())
					patterns.add(new FrameworkRegionPattern(box,1,4,1f,1f,0f));
				// No events and no memory locations, with seed 3, keep the text fully predictable.
				StateChart chart=new StateChart(0,0,new AmountVector(2,1f,4),patterns,new Random(3));
				WorkRegionCombiFrame stage3=new WorkRegionCombiFrame(boxes,chart);
				stage3.setVisible(true);
				JTextArea text=Gui.all(stage3,JTextArea.class).get(0);
				JComboBox nodes=Gui.all(stage3,JComboBox.class).get(0);
				JComboBox edges=Gui.all(stage3,JComboBox.class).get(1);
				assertEquals("r0n0 -> r0n0\nr1n0 -> r1n0\n",text.getText());

				// Each combo change rebuilds the text right away, with the node and the edge
				// choice applied together.
				nodes.setSelectedIndex(2);
				assertEquals("r1n0 -> r1n0\n",text.getText());
				edges.setSelectedIndex(1);
				assertEquals("",text.getText());
				nodes.setSelectedIndex(0);
				assertEquals("r0n0 -> r0n0\n",text.getText());

				// Save writes the text as it is currently filtered, not the whole chart.
				Gui.button(stage3,"Save").doClick();
				FileSavePopupFrame chooserframe=Gui.shown(FileSavePopupFrame.class).get(0);
				JFileChooser chooser=Gui.all(chooserframe,JFileChooser.class).get(0);
				File file=new File(folder.getRoot(),"chart.txt");
				chooser.setSelectedFile(file);
				chooser.approveSelection();
				assertEquals("r0n0 -> r0n0\n",new String(Files.readAllBytes(file.toPath()),"UTF-8"));
				assertFalse(chooserframe.isVisible());

				// The test keeps using the chooser from the first save, so it relies on Save
				// reopening that same popup frame.
				Gui.button(stage3,"Save").doClick();
				// A file inside a folder that does not exist makes the write fail. The error
				// dialog then appears, and the chooser stays open until it is cancelled.
				chooser.setSelectedFile(new File(folder.getRoot(),"missing/chart.txt"));
				chooser.approveSelection();
				FileErrorDialog error=Gui.shown(FileErrorDialog.class).get(0);
				Gui.button(error,"Ok").doClick();
				assertFalse(error.isVisible());
				chooser.cancelSelection();
				assertFalse(chooserframe.isVisible());
				return null;
			}
		});
	}
}
