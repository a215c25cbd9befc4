package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "Usuario")
@SQLDelete(sql = "update usuario set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Getter
@Setter
@ToString
public class Usuario extends BaseEntity {

    // the login name: an e-mail address (the forgot-password mail goes to it)
    @Column(name = "usuario")
    private String usuario;

    @Column(name = "password")
    private String password;

    // 0 = own password account, 1 = Google
    @Column(name = "proveedor")
    private int proveedor;

    public Usuario() {
        super();
    }
}
