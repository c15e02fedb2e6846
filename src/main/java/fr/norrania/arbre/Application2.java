/*
 * Stores five cars in the tree, ordered by mileage and then by engine, and prints them from the
 * lowest to the highest mileage.
 */
package fr.norrania.arbre;

import fr.norrania.transport.TypeMoteur;
import fr.norrania.transport.Voiture;

import java.util.Iterator;

public class Application2
{
    public static void main(String[] args)
    {
        Voiture v1 = new Voiture("Fiat","Palio",100000,TypeMoteur.Gpl);
        Voiture v2 = new Voiture("Renaul","Clio",195000,TypeMoteur.Essence);
        Voiture v3 = new Voiture("Renaul","Clio",105000,TypeMoteur.Diesel);
        Voiture v4 = new Voiture("Renaul","Clio",85000,TypeMoteur.Diesel);
        Voiture v5 = new Voiture("Ferrari","599 GTO",210000,TypeMoteur.Essence);
        // Each Valeur built from a Voiture hands compareTo to Voiture.compareTo. All five mileages
        // differ, so every ajouter call succeeds, and the print order is v4, v1, v3, v2, v5.
        Arbre arbre = new Arbre(new Valeur(v1));
        arbre.ajouter(new Valeur(v2));
        arbre.ajouter(new Valeur(v3));
        arbre.ajouter(new Valeur(v4));
        arbre.ajouter(new Valeur(v5));
        Iterator<Valeur> it = arbre.iterator();
        while (it.hasNext())
        {
            System.out.println(it.next().getValV());
        }
    }
}
