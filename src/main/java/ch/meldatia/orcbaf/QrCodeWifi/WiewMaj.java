/*
 * Shows a small update notice centred over the choice window, with two buttons. Télécharger opens
 * the download page in the system browser and then ends the whole process. Fermer disposes only
 * this notice. The colours are static and set again by each constructor call, so every instance
 * shares them.
 */
package ch.meldatia.orcbaf.QrCodeWifi;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class WiewMaj{
	// La fenetre
	public JFrame f;
	// Texte de l'update
	public static JTextArea lab;
	// Boutons
	public JButton buttonGhost, buttonMaj, buttonNoMaj;
		
	// Liens url
	public String url;
	//Couleur des fenêtres et des boutons
	private static Color colorWindow, colorText, colorButton;
	 
	  
	//constructeur de la fenêtre
	WiewMaj() {
	  //Couleur des fenêtres et des boutons
		colorWindow = new Color(50, 50, 50);
		// Shared by all instances; each constructor call sets them again to the same values, so
		// creating another window does not change one already open.
		colorText = new Color(65, 105, 225);
	 	colorButton = new Color(80, 80, 80);
	 		 
	  //Fenetre----------------------------------------------------------------------------------------------------------------------
	  f = new JFrame("Information");
	  f.getContentPane().setBackground(colorWindow);
	  f.setSize(250, 175);
	  f.setResizable(false);
	  // Centres over the choice frame; if WiewChoice.f is still null, the window is centred on the
	  // screen instead.
	  f.setLocationRelativeTo(WiewChoice.f);
	  //icone de l'app
	  f.getContentPane().setLayout(null);
	  Toolkit kit = Toolkit.getDefaultToolkit();
	  Image img = kit.getImage("pictures/logo.png");
	  f.setIconImage(img);
	  	
	  //Label titre
	  	JLabel labTitre= new JLabel("Mise à jour disponible.");
	  	labTitre.setBounds(20,20, 450, 25);
	  	labTitre.setFont(new Font("Carlito", Font.BOLD, 20));
	  	labTitre.setForeground(colorText);
	  	
	  //Message d'avertissement
	  	lab=new JTextArea();
	  	lab.setBounds(20,60,430,150);
	  	lab.setBackground(colorButton);
	  	lab.setFont(new Font("Carlito", Font.PLAIN, 15));
	  	lab.setForeground(colorText);
	  	
	  	//Scroll des messages
	  	JScrollPane jsp = new JScrollPane(lab);
	  	jsp.setBounds(20,60,400,150);
	  
	  	//Ghost
	  	buttonGhost=new JButton();
	  	buttonGhost.setBounds(1,1,0,0);
	  	  
	  //Bouton MAJ
	  	buttonMaj =new JButton("Télécharger");
	  	buttonMaj.setBounds(20,50,192,30);
	  	buttonMaj.setBackground(new Color(40, 100, 40));
	  	buttonMaj.setForeground(new Color(225, 225, 225));
	  	buttonMaj.setBorderPainted(false);
	  	buttonMaj.setCursor(new Cursor(Cursor.HAND_CURSOR));

	  	buttonMaj.addActionListener(new ActionListener() {
		  	public void actionPerformed(ActionEvent event)  {
			  	try {
				  	// The field is set only here, so url stays null until the button is first
				  	// clicked.
				  	url = "https://downloads.example/free-download/applications/application-qrcode.php";
				  	// Opens the page in the default browser; an I/O or URI failure is only
				  	// printed, and the handler still goes on to exit.
				  	Desktop.getDesktop().browse(new URI(url));
			  	} catch (IOException e1) {
				  	e1.printStackTrace();
			  	} catch (URISyntaxException e1) {
				  	e1.printStackTrace();
			  	}
			  	// Reached on every path through the try, so the application ends whether or not
			  	// the browser opened.
			  	System.exit(0);
		  	}
	  	});

	  //Bouton noMAJ
	  	buttonNoMaj =new JButton("Fermer");
	  	buttonNoMaj.setBounds(20,91,192,30);
	  	buttonNoMaj.setBackground(new Color(100, 40, 40));
	  	buttonNoMaj.setForeground(new Color(225, 225, 225));
	  	buttonNoMaj.setBorderPainted(false);
	  	buttonNoMaj.setCursor(new Cursor(Cursor.HAND_CURSOR));
	  	  // Ajoute une action au bouton
	  	  buttonNoMaj.addActionListener(new ActionListener() {
	  		  public void actionPerformed(ActionEvent event) {
	  			  // No default close operation is set, so the title-bar close button only hides
	  			  // the frame, while this button disposes it.
	  			  f.dispose();
	  		  }
		 });
		  
	    
	    
	    // Ajout des icones sur la fenetre-----------------------------------------------------------------------------------------------------
	    f.getContentPane().add(labTitre);
	    f.getContentPane().add(buttonGhost);
	    f.getContentPane().add(buttonMaj);
	    f.getContentPane().add(buttonNoMaj);
	    
	    // Rendre la fenêtre visible
	    f.setVisible(true);
	  }
}
