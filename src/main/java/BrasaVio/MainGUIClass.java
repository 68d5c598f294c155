/*
 * Entry point that builds and shows the TopPatternFrame on the Swing event dispatch thread.
 */
package BrasaVio;

import java.awt.EventQueue;

public class MainGUIClass {
	/** Launch the application. */
	public static void main(String args[]) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				new TopPatternFrame( 
						100, 1,
						500, 500,
						10, 10, 10								
				).setVisible(true);	
			} 
		});
	}
}
