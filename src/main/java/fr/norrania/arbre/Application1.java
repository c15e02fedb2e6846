/*
 * Builds a binary search tree from distinct shuffled integers and prints them in ascending order
 * through the tree's iterator. The size comes from the first argument and defaults to 10 when none
 * is given.
 */
package fr.norrania.arbre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Application1
{
    public static void main(String[] args)
    {
        int taille = 10;
        List<Integer> alea = new ArrayList<Integer>();
        try
        {
            // Only a missing argument is caught below, so a given argument must parse as an int.
            taille = Integer.parseInt(args[0]);
            System.out.println("Votre valeur d'initialisation est "+taille);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            System.out.println("Vous n'avez pas entrer de valeur en argument, valeur de "+taille+" prise en compte");
        }
        // The bound is inclusive, so the list holds taille+1 distinct numbers from 0 to taille,
        // and ajouter never meets a duplicate.
        for (int i=0; i<=taille;i++)
        {
            alea.add(i);
        }
        Collections.shuffle(alea);
        Arbre arbre = new Arbre(new Valeur(alea.get(0)));
        // The root took index 0 and this adds indices 1 to taille-1, so the tree holds taille
        // values. For example, taille 3 shuffled to [2,0,3,1] stores 2, 0 and 3 and prints 0, 2,
        // 3.
        for (int i=1; i<taille;i++)
        {
            arbre.ajouter(new Valeur(alea.get(i)));
        }
        Iterator<Valeur> it = arbre.iterator();
        while (it.hasNext())
        {
            System.out.println(it.next().getValI());
        }
        
    }
}
