/*
 * Runs the two command-line programs with System.out redirected into a buffer, then checks the
 * printed lines. The helper lancer captures the output. The helper verifierEntiers checks that a
 * header line is followed by strictly increasing integers no greater than the requested size. One
 * test covers an explicit argument and the default of 10. The other checks that five cars are
 * listed by increasing mileage.
 */
package fr.norrania.arbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ApplicationTest
{
    /**
     * Lance Application1 ou Application2 et rend les lignes affichées.
     */
    private static String[] lancer(boolean premiere, String[] args)
    {
        // The original stream is kept so the finally block can restore it even if main throws;
        // otherwise later tests would print into this buffer.
        PrintStream sortie = System.out;
        ByteArrayOutputStream capture = new ByteArrayOutputStream();
        // Autoflush is on so each println reaches the buffer before it is read.
        System.setOut(new PrintStream(capture, true));
        try
        {
            if (premiere)
            {
                Application1.main(args);
            }
            else
            {
                Application2.main(args);
            }
        }
        finally
        {
            System.setOut(sortie);
        }
        // Splitting on an optional carriage return accepts either line ending; split also drops
        // trailing empty strings.
        return capture.toString().split("\\r?\\n");
    }

    private static void verifierEntiers(String[] lignes, int taille)
    {
        // One header line plus taille values, so with taille 7 exactly eight lines are expected.
        assertEquals(taille + 1, lignes.length);
        // Starting at -1 lets 0 be accepted as the first value.
        int precedent = -1;
        for (int i = 1; i < lignes.length; i++)
        {
            int valeur = Integer.parseInt(lignes[i]);
            // Strictly greater rejects duplicates, and the upper bound rejects values above the
            // requested size.
            assertTrue(valeur > precedent && valeur <= taille);
            precedent = valeur;
        }
    }

    @Test
    public void application1AfficheLesEntiersDansLOrdre()
    {
        String[] lignes = lancer(true, new String[] {"7"});
        assertEquals("Votre valeur d'initialisation est 7", lignes[0]);
        verifierEntiers(lignes, 7);

        lignes = lancer(true, new String[0]);
        assertEquals("Vous n'avez pas entrer de valeur en argument, valeur de 10 prise en compte", lignes[0]);
        verifierEntiers(lignes, 10);
    }

    @Test
    public void application2AfficheLesVoituresParKilometrage()
    {
        String[] lignes = lancer(false, new String[0]);
        // endsWith ignores any prefix, so only the car description and mileage order from 85000 to
        // 210000 are checked.
        assertEquals(5, lignes.length);
        assertTrue(lignes[0].endsWith("Renaul Clio Diesel 85000kms."));
        assertTrue(lignes[1].endsWith("Fiat Palio Gpl 100000kms."));
        assertTrue(lignes[2].endsWith("Renaul Clio Diesel 105000kms."));
        assertTrue(lignes[3].endsWith("Renaul Clio Essence 195000kms."));
        assertTrue(lignes[4].endsWith("Ferrari 599 GTO Essence 210000kms."));
    }
}
