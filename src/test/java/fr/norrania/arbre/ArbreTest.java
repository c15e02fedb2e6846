/*
 * Exercises Arbre, a tree of Valeur whose iterator yields values in ascending order. The tests
 * cover duplicate-rejecting insertion, membership, serialization through sauver, merging one tree
 * into another, and detaching a subtree with extraire. Two helpers convert between trees and
 * integer lists. arbre builds a tree whose first value is the root, and entiers reads a tree back
 * through its iterator. Each test builds its own trees, and the one that writes a file uses a
 * per-test temporary directory.
 */
package fr.norrania.arbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.norrania.transport.TypeMoteur;
import fr.norrania.transport.Voiture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArbreTest
{
    /**
     * The rule creates a fresh directory before each test and deletes it afterwards, so written
     * files never leak between tests.
     */
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    /**
     * Les entiers d'un arbre, dans l'ordre de son itérateur.
     */
    private static List<Integer> entiers(Arbre arbre)
    {
        List<Integer> liste = new ArrayList<Integer>();
        // The for-each loop works because Arbre supplies iterator(); the tests rely on this order
        // being ascending.
        for (Valeur v : arbre)
        {
            liste.add(v.getValI());
        }
        return liste;
    }

    private static Arbre arbre(int... valeurs)
    {
        // At least one value is required, since the first is read unconditionally to become the
        // root.
        Arbre arbre = new Arbre(new Valeur(valeurs[0]));
        for (int i = 1; i < valeurs.length; i++)
        {
            arbre.ajouter(new Valeur(valeurs[i]));
        }
        return arbre;
    }

    @Test
    public void ajouterRefuseLesValeursDejaPresentes()
    {
        Arbre arbre = new Arbre(new Valeur(5));
        assertTrue(arbre.ajouter(new Valeur(3)));
        // A duplicate is refused whether it sits on a leaf (3) or at the root (5).
        assertFalse(arbre.ajouter(new Valeur(3)));
        assertFalse(arbre.ajouter(new Valeur(5)));
        assertTrue(arbre.ajouter(new Valeur(8)));
        assertTrue(arbre.ajouter(new Valeur(7)));
        assertFalse(arbre.ajouter(new Valeur(7)));

        assertTrue(arbre.contains(new Valeur(3)));
        assertTrue(arbre.contains(new Valeur(7)));
        assertFalse(arbre.contains(new Valeur(4)));
        assertFalse(arbre.contains(new Valeur(9)));

        assertEquals(Arrays.asList(3, 5, 7, 8), entiers(arbre));
        // With root 5, 8 went to the right and 7 under 8, so the right subtree alone yields 7 then
        // 8.
        assertEquals(Arrays.asList(7, 8), entiers(arbre.getFilsDroit()));
    }

    @Test
    public void sauverEcritLArbreDeVoitures() throws Exception
    {
        Arbre arbre = new Arbre(new Valeur(new Voiture("Fiat","Palio",100000,TypeMoteur.Gpl)));
        arbre.ajouter(new Valeur(new Voiture("Renaul","Clio",85000,TypeMoteur.Diesel)));
        arbre.ajouter(new Valeur(new Voiture("Ferrari","599 GTO",210000,TypeMoteur.Essence)));
        File fichier = new File(dossier.getRoot(), "arbre.ser");
        // The tree and its Voiture values are written with Java serialization, which the test
        // reads back with ObjectInputStream.
        arbre.sauver(fichier.getPath());

        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(fichier));
        Arbre lu = (Arbre) ois.readObject();
        ois.close();
        // The original tree is walked in step with the copy; the final hasNext check catches a
        // copy that has fewer values.
        IterateurOrdonneArbre attendu = arbre.iterator();
        for (Valeur v : lu)
        {
            assertTrue(v.getValV().equals(attendu.next().getValV()));
        }
        assertFalse(attendu.hasNext());
    }

    @Test
    public void sauverDansUnDossierAbsentEchoue()
    {
        // The parent directory absent is never created, so opening the file for writing fails.
        File fichier = new File(new File(dossier.getRoot(), "absent"), "arbre.ser");
        try
        {
            new Arbre(new Valeur(5)).sauver(fichier.getPath());
            fail("SauvegardeArbreException attendue");
        }
        catch (SauvegardeArbreException e)
        {
            // sauver wraps the FileNotFoundException as the cause of its own exception.
            assertTrue(e.getCause() instanceof FileNotFoundException);
        }
    }

    @Test
    public void ajouterUnArbreAjouteChaqueValeur()
    {
        Arbre arbre = arbre(5, 3, 8);
        Arbre autre = arbre(7, 8, 1);
        // The call returns false because 8 is already present, yet 7 and 1 are still added: one
        // refused value does not stop the rest.
        assertFalse(arbre.ajouter(autre));
        assertEquals(Arrays.asList(1, 3, 5, 7, 8), entiers(arbre));
        assertTrue(arbre.contains(new Valeur(7)));
        // The merged tree keeps all its own values.
        assertEquals(Arrays.asList(1, 7, 8), entiers(autre));
        assertTrue(arbre.ajouter(arbre(9, 10)));
    }

    @Test
    public void extraireDetacheLeSousArbre()
    {
        // Shape: 10 at the root, 5 on the left with children 3 and 7 (7 has left child 6), and 15
        // on the right with left child 12.
        Arbre arbre = arbre(10, 5, 15, 3, 7, 6, 12);
        Arbre sousArbre = new Arbre(new Valeur(20));
        // The whole subtree under 5 (3, 5, 6, 7) moves into sousArbre, which already held 20.
        assertTrue(arbre.extraire(sousArbre, new Valeur(5)));
        assertEquals(Arrays.asList(10, 12, 15), entiers(arbre));
        // The detached values are no longer found by searches in the original tree.
        assertFalse(arbre.contains(new Valeur(6)));
        assertEquals(Arrays.asList(3, 5, 6, 7, 20), entiers(sousArbre));

        // Plus profond : chaque noeud du chemin oublie les valeurs extraites
        arbre = arbre(10, 5, 15, 3, 7, 6, 8);
        // Extracting 7 moves 6, 7 and 8, leaving 5 with only its child 3.
        assertTrue(arbre.extraire(sousArbre, new Valeur(7)));
        assertEquals(Arrays.asList(3, 5, 10, 15), entiers(arbre));
        assertEquals(Arrays.asList(3, 5), entiers(arbre.getFilsGauche()));

        assertFalse(arbre.extraire(sousArbre, new Valeur(4)));
        // Both an absent value (4) and the root value (10) make extraire return false, and neither
        // tree changes.
        assertFalse(arbre.extraire(sousArbre, new Valeur(10)));
        assertEquals(Arrays.asList(3, 5, 10, 15), entiers(arbre));
        // sousArbre keeps accumulating: of the second extraction only 8 is new, because 6 and 7
        // were already there.
        assertEquals(Arrays.asList(3, 5, 6, 7, 8, 20), entiers(sousArbre));
    }
}
