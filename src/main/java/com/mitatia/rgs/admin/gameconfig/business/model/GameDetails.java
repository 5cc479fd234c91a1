package com.mitatia.rgs.admin.gameconfig.business.model;

/**
 * The details of a game whose configuration a skin enables (GameConfigDAO.enableConfigurationDetails
 * takes a list of them and uses none of their members).
 */
public class GameDetails
{
}
