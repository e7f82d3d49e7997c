package ch.meldatia.orcbaf.QrCodeWifi;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Start window: picks which generator window to open; closing it ends the application.
 */
public class WiewChoice {
	/**
	 * Static so other windows can centre themselves on it.
	 */
	public static JFrame f;
  	
  	private JButton jbGhost, jbWifi, jbWeb;
  	
  	private Color colorWindow = new Color(50, 50, 50);
  	private Color colorText = new Color(225, 225, 225);
  	private Color colorButton = new Color(80, 80, 80);
  	private Color colorSignature = new Color(65, 105, 225);
  	
  	private JLabel labSignature;
  	
  	WiewChoice (){
  		// Fenetre principale
  		 f = new JFrame("QR-CODE générateur");
  		 f.getContentPane().setBackground(colorWindow);
         f.setSize(350, 210);
         f.getContentPane().setLayout(null);
         // Fixed size because every component is placed with absolute bounds under a null layout.
         f.setResizable(false); //pas le choix de la taille de fenetre par l'utilisateur
         f.setLocation(500,  200); // positionnement de la fenetre dans l'écran
         f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         //icone de l'app
         Toolkit kit = Toolkit.getDefaultToolkit();
         Image img = kit.getImage("pictures/logo.png");
         f.setIconImage(img);
  		
         // Un bouton invisible
         jbGhost = new JButton ();
         // Zero-size button added first; it likely takes initial focus so no visible button starts
         // highlighted.
         jbGhost.setBounds(1, 1, 0, 0);
         jbGhost.setBackground(colorWindow);
         jbGhost.setBorderPainted(false);
        
         // Bouton QR-code Wifi
         jbWifi = new JButton ("QR Code : Wifi");
         jbWifi.setBounds(20, 20, 290, 40);
         jbWifi.setBackground(colorButton);
         jbWifi.setForeground(colorText);
         jbWifi.setBorderPainted(false);
         jbWifi.setCursor(new Cursor(Cursor.HAND_CURSOR));
         // Ajoute une action au bouton
         jbWifi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Each click opens a further window; WiewMeldaTia.f and its static fields then point
				// to the newest one only.
				new WiewMeldaTia();
			}
         } );
         
         // Bouton QR-code Web
         jbWeb = new JButton ("QR Code : Site Web");
         jbWeb.setBounds(20, 90, 290, 40);
         jbWeb.setBackground(colorButton);
         jbWeb.setForeground(colorText);
         jbWeb.setBorderPainted(false);
         jbWeb.setCursor(new Cursor(Cursor.HAND_CURSOR));
         // Ajoute une action au bouton
         jbWeb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				new WiewQrWeb();
			}
         } );
        
         // Signature
        labSignature = new JLabel("ExampleDev v1.0.0.06012023");
         labSignature.setBounds(20, 150, 250, 20);
         labSignature.setForeground(colorSignature);
         labSignature.setFont(new Font("carlito", Font.PLAIN, 10));
        
        // Ajout des icones sur la fenetre
         f.add(jbGhost);
        f.add(jbWeb);
         f.add(jbWifi);
         f.add(labSignature);

        // Rendre la fenêtre visible
         f.setVisible(true);
  	}
}
