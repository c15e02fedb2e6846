package fr.norrania.arbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ArbreTest
{
    /**
     * Les entiers d'un arbre, dans l'ordre de son itérateur.
     */
    private static List<Integer> entiers(Arbre arbre)
    {
        List<Integer> liste = new ArrayList<Integer>();
        for (Valeur v : arbre)
        {
            liste.add(v.getValI());
        }
        return liste;
    }

    @Test
    public void ajouterRefuseLesValeursDejaPresentes()
    {
        Arbre arbre = new Arbre(new Valeur(5));
        assertTrue(arbre.ajouter(new Valeur(3)));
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
        assertEquals(Arrays.asList(7, 8), entiers(arbre.getFilsDroit()));
    }
}
