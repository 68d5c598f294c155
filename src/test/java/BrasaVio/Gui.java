/*
 * Test helpers that search Swing component trees and visible windows and send mouse events
 * straight to a component. onEdt runs a test body on the event dispatch thread and waits for it.
 * closeAll disposes every window, so one test's frames don't turn up in the next test's searches.
 */
package BrasaVio;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;

/**
 * Finds the components and windows that the program made, and sends them mouse events.
 */
public final class Gui {

	/**
	 * Depth first, parent before its descendants; matches nested inside a matching container are
	 * found as well.
	 */
	public static <T> ArrayList<T> all(Container root,Class<T> type){
		ArrayList<T> found=new ArrayList<T>();
		for(Component child:root.getComponents()){
			if(type.isInstance(child))
				found.add(type.cast(child));
			if(child instanceof Container)
				found.addAll(all((Container)child,type));
		}
		return found;
	}

	public static AbstractButton button(Container root,String text){
		for(AbstractButton button:all(root,AbstractButton.class))
			if(text.equals(button.getText()))
				return button;
		// Thrown instead of returning null, so a missing button fails the test right here.
		throw new AssertionError("no button "+text);
	}

	public static <T extends Window> ArrayList<T> shown(Class<T> type){
		ArrayList<T> found=new ArrayList<T>();
		for(Window window:Window.getWindows())
			if(window.isVisible()&&type.isInstance(window))
				found.add(type.cast(window));
		return found;
	}

	/**
	 * dispatchEvent reaches the listeners at once on the calling thread, with button 1 down and a
	 * click count of 1.
	 */
	public static void mouse(Component target,int id,int x,int y){
		target.dispatchEvent(new MouseEvent(target,id,System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK,x,y,1,false,MouseEvent.BUTTON1));
	}

	/**
	 * Runs the steps on the event dispatch thread, as Swing wants, and throws what they throw.
	 */
	public static void onEdt(Callable<Void> steps) throws Throwable{
		FutureTask<Void> task=new FutureTask<Void>(steps);
		EventQueue.invokeLater(task);
		try{
			task.get();
		}catch(ExecutionException e){
			// The cause is unwrapped so that a failed assertion shows up as itself.
			throw e.getCause();
		}
	}

	public static void closeAll(){
		for(Window window:Window.getWindows())
			window.dispose();
	}
}
