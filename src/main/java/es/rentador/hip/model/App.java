/*
 * Plain holder of app-wide settings: an official agenda id and one URL per section. All fields are
 * public and stay unset until assigned; the menu tests read several of them when the menu is
 * built, and a null URLPlano is allowed.
 */
package es.rentador.hip.model;

public class App {
    /**
     * The menu tests turn id 7 into the Agenda filter " and actividad.idexpositor=7 ".
     */
    public int IdAgendaOficial;
    public String URLInicio;
    public String URLFicha;
    public String URLFichaEn;
    public String URLConferencias;
    public String URLPonentes;
    public String URLAgenda;
    public String URLPatrocinadores;
    public String URLExpositores;
    public String URLProductos;
    public String URLActividades;
    public String URLNoticias;
    public String URLPlano;
    public String URLMenu1;
    public String URLMenu2;
    public String URLMenu3;
    public String URLMenu4;
    public String URLMenu5;
    public String URLRedesSociales;
    public String URLComite;
    public String URLMensajes;
    public String URLDocumentos;
}
