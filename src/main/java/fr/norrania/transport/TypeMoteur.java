/*
 * Engine types; their declaration order ranks cars that have equal mileage.
 */
package fr.norrania.transport;

public enum TypeMoteur
{
    Gpl,
    Diesel,
    Essence;
}
